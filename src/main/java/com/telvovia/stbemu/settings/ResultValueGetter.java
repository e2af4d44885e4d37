/*
 * Stateless Function that runs a greenDAO QueryBuilder and returns its single result: null when no
 * row matches, a DaoException when several do.
 */
package com.telvovia.stbemu.settings;

final class ResultValueGetter implements com.annimon.stream.function.Function {

    private static final ResultValueGetter INSTANCE = new ResultValueGetter();

    private ResultValueGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return ((org.greenrobot.greendao.query.QueryBuilder) item).unique();
    }
}
