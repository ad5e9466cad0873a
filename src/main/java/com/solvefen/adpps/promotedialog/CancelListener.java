/*
 * Dialog cancel listener bound to one PromoteActivity; cancelling ends the promotion through
 * finishPromotion, the same exit used by the "no" button and back press.
 */
package com.solvefen.adpps.promotedialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    private final PromoteActivity activity;

    private CancelListener(PromoteActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(PromoteActivity activity) {
        return new CancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finishPromotion();
    }
}
