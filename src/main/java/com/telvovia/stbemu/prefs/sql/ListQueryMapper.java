package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.c_2;

/**
 * Calls list() on the same builder type. The next step treats the result as a List.
 */
final class ListQueryMapper implements c_2 {
    private static final ListQueryMapper INSTANCE = new ListQueryMapper();

    private ListQueryMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return ((org.greenrobot.greendao.query.QueryBuilder) value).list();
    }
}
