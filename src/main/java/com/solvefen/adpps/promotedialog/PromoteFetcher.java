/*
 * Builds a lazy Single that turns the context into a Parse query, takes its first match and fails
 * if that takes over 5 seconds. It then passes the object to SingleMapper to produce the
 * PromoteInfo.
 */
package com.solvefen.adpps.promotedialog;

import android.content.Context;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class PromoteFetcher {

    public Single<PromoteInfo> fetchPromote(Context context) {
        return Single.just(context)
                .map(QueryMapper.create(context))
                .map(FirstObjectMapper.getInstance())
                .timeout(5L, TimeUnit.SECONDS)
                .flatMap(SingleMapper.getInstance());
    }
}
