/*
 * Stateless singleton RxJava consumer that casts each received item to an Activity and finishes
 * it; an item that is not an Activity throws ClassCastException.
 */
package com.solvefen.adpps;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class FinishActivityConsumer implements Consumer {

    private static final FinishActivityConsumer INSTANCE = new FinishActivityConsumer();

    private FinishActivityConsumer() {
        //NO-OP
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Activity)o).finish();
    }
}
