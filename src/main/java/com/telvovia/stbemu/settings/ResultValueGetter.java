package com.telvovia.stbemu.settings;

/**
 * Stateless single instance returning d() of the query result it receives.
 */
final class ResultValueGetter implements com.b.a.a.c_2 {

    private static final ResultValueGetter INSTANCE = new ResultValueGetter();

    private ResultValueGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return ((org.greenrobot.greendao.query.QueryBuilder) item).unique();
    }
}
