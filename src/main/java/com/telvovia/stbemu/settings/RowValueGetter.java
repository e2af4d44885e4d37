/*
 * Stateless Function that reduces a greenDAO QueryBuilder to its unique row, giving null for no
 * match and throwing DaoException for more than one.
 */
package com.telvovia.stbemu.settings;

final class RowValueGetter implements com.annimon.stream.function.Function {

    private static final RowValueGetter INSTANCE = new RowValueGetter();

    private RowValueGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return ((org.greenrobot.greendao.query.QueryBuilder) item).unique();
    }
}
