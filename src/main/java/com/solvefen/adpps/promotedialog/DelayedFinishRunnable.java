/*
 * Runnable bound to one PromoteActivity that ends the promotion when run; the activity posts it
 * 250 ms after resuming from the store.
 */
package com.solvefen.adpps.promotedialog;

final class DelayedFinishRunnable implements Runnable {

    private final PromoteActivity activity;

    private DelayedFinishRunnable(PromoteActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(PromoteActivity activity) {
        return new DelayedFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finishPromotion();
    }
}
