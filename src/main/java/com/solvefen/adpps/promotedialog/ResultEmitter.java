/*
 * Single source that emits one PromoteInfo built from three string fields of the held Parse
 * object: packageApp, packageRedirect and appNameRedirect, in that constructor order. getString
 * yields null for a missing field.
 */
package com.solvefen.adpps.promotedialog;

import com.parse.ParseObject;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class ResultEmitter implements SingleOnSubscribe {

    private final ParseObject object;

    private ResultEmitter(ParseObject object) {
        this.object = object;
    }

    public static SingleOnSubscribe create(ParseObject object) {
        return new ResultEmitter(object);
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        emitter.onSuccess(new PromoteInfo(object.getString("packageApp"), object.getString("packageRedirect"),
                object.getString("appNameRedirect")));
    }
}
