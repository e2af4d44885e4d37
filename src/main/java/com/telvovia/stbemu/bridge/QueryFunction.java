package com.telvovia.stbemu.bridge;

/**
 * Passes the String to boolStub; any non-String input throws ClassCastException.
 */
final class QueryFunction implements com.b.a.a.c_2 {

    private final StbJsApi target;

    private QueryFunction(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.c_2 create(StbJsApi target) {
        return new QueryFunction(target);
    }

    @Override
    public Object a(Object o) {
        return target.boolStub((String) o);
    }

}
