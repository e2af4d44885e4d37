/*
 * Binds one helper, database and version into a Consumer, so each migration function in a stream
 * is handed to applyMigration with that same database and version.
 */
package com.telvovia.stbemu.functions;

final class UpdateConsumer implements com.annimon.stream.function.Consumer {

    private final DatabaseUpgradeHelper helper;
    private final org.greenrobot.greendao.database.Database session;
    private final int version;

    private UpdateConsumer(DatabaseUpgradeHelper helper, org.greenrobot.greendao.database.Database database, int version) {
        this.helper = helper;
        this.session = database;
        this.version = version;
    }

    public static com.annimon.stream.function.Consumer create(DatabaseUpgradeHelper helper, org.greenrobot.greendao.database.Database database, int version) {

        return new UpdateConsumer(helper, database, version);
    }

    @Override
    public void accept(Object item) {

        // Every stream item must be a Function; anything else makes this cast throw
        // ClassCastException.
        helper.applyMigration(session, version, (com.annimon.stream.function.Function) item);
    }
}
