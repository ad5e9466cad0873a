/*
 * Stateless singleton step that runs a Parse query synchronously and returns its first result;
 * getFirst blocks the calling thread, and its ParseException ends the stream with an error.
 */
package com.solvefen.adpps.promotedialog;

import com.parse.ParseException;
import com.parse.ParseQuery;

import io.reactivex.functions.Function;

final class FirstObjectMapper implements Function {

    private static final FirstObjectMapper INSTANCE = new FirstObjectMapper();

    private FirstObjectMapper() {
        //NO-OP
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object queryObj) throws ParseException {
        ParseQuery query = (ParseQuery) queryObj;

        return query.getFirst();
    }
}
