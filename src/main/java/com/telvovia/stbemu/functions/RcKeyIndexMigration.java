/*
 * Adapts addCacheColumnsAndIndex to the raw Function interface as one shared instance, which is
 * registered for schema version 2.
 */
package com.telvovia.stbemu.functions;

import com.annimon.stream.function.Function;

import org.greenrobot.greendao.database.Database;

final class RcKeyIndexMigration implements Function {

    private static final RcKeyIndexMigration INSTANCE = new RcKeyIndexMigration();

    private RcKeyIndexMigration() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object db) {
        // The cast assumes the argument is a Database, and the boolean result is boxed and
        // returned as Object.
        return DatabaseUpgradeHelper.addCacheColumnsAndIndex((Database) db);
    }
}
