/*
 * First mapping step of ProfileAdapter.loadProfiles. It adds an ascending order on
 * DBProfileDao.Properties.Name to each query builder, which is why profiles appear sorted by name,
 * and returns the builder that orderAsc gives back.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.database.DBProfileDao;

final class PropertyFilterMapper implements Function {
    private static final PropertyFilterMapper INSTANCE = new PropertyFilterMapper();

    private PropertyFilterMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((org.greenrobot.greendao.query.QueryBuilder) value).orderAsc(DBProfileDao.Properties.Name);
    }
}
