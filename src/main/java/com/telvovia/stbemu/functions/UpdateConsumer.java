package com.telvovia.stbemu.functions;

/**
 * Binds a helper, database and version so each item passed to a() is applied as one migration.
 * Items must be c_2 instances or the cast throws.
 */
final class UpdateConsumer implements com.b.a.a.b_2 {

    private final DatabaseUpgradeHelper helper;
    private final org.greenrobot.greendao.database.Database session;
    private final int version;

    private UpdateConsumer(DatabaseUpgradeHelper helper, org.greenrobot.greendao.database.Database database, int version) {
        this.helper = helper;
        this.session = database;
        this.version = version;
    }

    public static com.b.a.a.b_2 create(DatabaseUpgradeHelper helper, org.greenrobot.greendao.database.Database database, int version) {

        return new UpdateConsumer(helper, database, version);
    }

    @Override
    public void a(Object item) {

        helper.applyMigration(session, version, (com.b.a.a.c_2) item);
    }
}
