/*
 * Listener for the dialog's "no" button, bound to one PromoteActivity; the button index is ignored
 * and finishPromotion restores orientation and finishes the activity.
 */
package com.solvefen.adpps.promotedialog;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private final PromoteActivity activity;


    private NegativeClickListener(PromoteActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(PromoteActivity activity) {
        return new NegativeClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishPromotion();
    }
}
