/*
 * Success handler for the promotion fetch: casts the received item to PromoteInfo, and the bound
 * activity then hides the progress bar and shows the dialog.
 */
package com.solvefen.adpps.promotedialog;

import io.reactivex.functions.Consumer;

final class ShowPromoConsumer implements Consumer {

    private final PromoteActivity activity;

    private ShowPromoConsumer(PromoteActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(PromoteActivity activity) {
        return new ShowPromoConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.showPromoDialog((PromoteInfo) o);
    }
}
