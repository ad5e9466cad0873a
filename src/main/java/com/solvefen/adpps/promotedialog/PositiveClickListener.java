/*
 * Listener for the dialog's "yes" button that holds the activity and the fetched promotion and
 * opens the store page for its redirect package. It does not finish the activity; that happens
 * once the activity resumes after the store visit.
 */
package com.solvefen.adpps.promotedialog;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {

    private final PromoteActivity activity;
    private final PromoteInfo promote;

    private PositiveClickListener(PromoteActivity activity, PromoteInfo promote) {
        this.activity = activity;
        this.promote = promote;
    }

    public static DialogInterface.OnClickListener create(PromoteActivity activity, PromoteInfo promote) {
        return new PositiveClickListener(activity, promote);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openStore(promote);
    }
}
