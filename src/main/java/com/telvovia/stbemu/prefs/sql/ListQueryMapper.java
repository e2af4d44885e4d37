package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;

/**
 * Calls list() on the same builder type. The next step treats the result as a List.
 */
final class ListQueryMapper implements Function {
    private static final ListQueryMapper INSTANCE = new ListQueryMapper();

    private ListQueryMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((org.greenrobot.greendao.query.QueryBuilder) value).list();
    }
}
