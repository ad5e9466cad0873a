/*
 * Error handler for the promotion fetch: the error itself is ignored and the bound activity ends
 * the promotion, so a failed lookup or timeout closes the screen.
 */
package com.solvefen.adpps.promotedialog;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {

    private final PromoteActivity activity;

    private ErrorConsumer(PromoteActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(PromoteActivity activity) {
        return new ErrorConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finishPromotion();
    }
}
