package com.solvefen.adpps.promotedialog;

import android.content.Context;
import android.text.format.DateUtils;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.functions.Function;

/**
 * Mapping step that ignores its input and builds a query for the "PromoteDialog" class, limited to
 * rows whose packageApp equals the package name of the context captured at creation.
 */
final class QueryMapper implements Function {

    private final Context context;

    private QueryMapper(Context context) {
        this.context = context;
    }

    public static Function create(Context context) {
        return new QueryMapper(context);
    }

    @Override
    public Object apply(Object context) throws Exception {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("PromoteDialog");
        // Serves a cached result when one exists and is young enough, and otherwise goes to the
        // network.
        query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        // Cached results are used for up to four hours.
        query.setMaxCacheAge(4 * DateUtils.HOUR_IN_MILLIS);
        query.whereEqualTo("packageApp", this.context.getPackageName());
        return query;
    }
}
