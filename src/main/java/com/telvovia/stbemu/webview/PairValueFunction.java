/*
 * Shared stateless function that maps a WebApiBase to the result of its getTemplate. Input of any
 * other type throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.webapi.WebApiBase;

final class PairValueFunction implements Function {
    private static final PairValueFunction INSTANCE = new PairValueFunction();

    private PairValueFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object param) { return ((WebApiBase) param).getTemplate(); }
}
