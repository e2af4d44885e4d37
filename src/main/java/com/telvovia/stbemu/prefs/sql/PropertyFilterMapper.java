package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.c_2;
import com.telvovia.stbemu.database.DBProfileDao;

/**
 * Passes the profile name property to the builder. Any input of a different type throws
 * ClassCastException.
 */
final class PropertyFilterMapper implements c_2 {
    private static final PropertyFilterMapper INSTANCE = new PropertyFilterMapper();

    private PropertyFilterMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return ((org.greenrobot.greendao.query.QueryBuilder) value).orderAsc(DBProfileDao.Properties.Name);
    }
}
