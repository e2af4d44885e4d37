package com.telvovia.stbemu.functions;

import com.b.a.a.c_2;

import org.greenrobot.greendao.database.Database;

/**
 * This adapter wraps the schema-version-2 step so it can be registered among the migration
 * functions.
 */
final class RcKeyIndexMigration implements c_2 {

    private static final RcKeyIndexMigration INSTANCE = new RcKeyIndexMigration();

    private RcKeyIndexMigration() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object db) {
        // The argument must be the database wrapper, otherwise the cast fails.
        return DatabaseUpgradeHelper.addCacheColumnsAndIndex((Database) db);
    }
}
