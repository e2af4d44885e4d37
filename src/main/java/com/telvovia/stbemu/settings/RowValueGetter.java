package com.telvovia.stbemu.settings;

/**
 * Same behaviour as ResultValueGetter; stateless shared instance.
 */
final class RowValueGetter implements com.b.a.a.c_2 {

    private static final RowValueGetter INSTANCE = new RowValueGetter();

    private RowValueGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return ((org.greenrobot.greendao.query.QueryBuilder) item).unique();
    }
}
