package com.solvefen.adpps.promotedialog;

import com.parse.ParseObject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns the fetched row into a Single that emits it as a PromoteInfo; the value must be a
 * ParseObject or the cast throws ClassCastException.
 */
final class SingleMapper implements Function {

    /**
     * It holds no state, so one shared instance serves every stream.
     */
    private static final SingleMapper INSTANCE = new SingleMapper();

    private SingleMapper() {
        //NO-OP
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        // Each row gets its own Single, built around an emitter for that row.
        return Single.create(ResultEmitter.create((ParseObject) object));
    }
}
