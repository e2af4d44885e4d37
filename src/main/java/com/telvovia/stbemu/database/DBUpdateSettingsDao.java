/*
 * Maps UpdateSettings objects to rows of the update_settings table for greenDAO's AbstractDao.
 * Properties gives each column an ordinal and a name, and createTable and dropTable manage the
 * schema. bindValues writes an entity's fields to statement positions 1 to 8, and readEntity reads
 * them back from cursor columns offset+0 to offset+7. Column order, property ordinals, bind
 * positions and cursor offsets must all stay aligned. Booleans are stored as INTEGER 1 or 0, and
 * null fields become SQL NULL in both directions.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class DBUpdateSettingsDao extends org.greenrobot.greendao.AbstractDao<UpdateSettings, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "update_settings";

    /**
     * Properties of entity UpdateSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which readEntity uses as its offset and
         * bindValues uses plus one. Only Id is marked as the primary key, mapped to the "_id"
         * column.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property AutoCheckUpdates = new org.greenrobot.greendao.Property(1, Boolean.class, "auto_check_updates", false, "AUTO_CHECK_UPDATES");
        public final static org.greenrobot.greendao.Property LastCheckTimestamp = new org.greenrobot.greendao.Property(2, Long.class, "last_check_timestamp", false, "LAST_CHECK_TIMESTAMP");
        public final static org.greenrobot.greendao.Property NextCheckTimestamp = new org.greenrobot.greendao.Property(3, Long.class, "next_check_timestamp", false, "NEXT_CHECK_TIMESTAMP");
        public final static org.greenrobot.greendao.Property UseRoot = new org.greenrobot.greendao.Property(4, Boolean.class, "use_root", false, "USE_ROOT");
        public final static org.greenrobot.greendao.Property AutoUpdateEnabled = new org.greenrobot.greendao.Property(5, Boolean.class, "auto_update_enabled", false, "AUTO_UPDATE_ENABLED");
        public final static org.greenrobot.greendao.Property DaysToInstall = new org.greenrobot.greendao.Property(6, String.class, "days_to_install", false, "DAYS_TO_INSTALL");
        public final static org.greenrobot.greendao.Property TimeToInstall = new org.greenrobot.greendao.Property(7, String.class, "time_to_install", false, "TIME_TO_INSTALL");
    }

    /**
     * The session is kept so attachEntity can hand it to each entity it manages.
     */
    private DaoSession daoSession;


    public DBUpdateSettingsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating the table on a database that already has it does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY is SQLite's alias for rowid, so an insert that leaves the id
        // unbound gets a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"update_settings\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUTO_CHECK_UPDATES\" INTEGER," + // 1: autoCheckUpdates
                "\"LAST_CHECK_TIMESTAMP\" INTEGER," + // 2: lastCheckTimestamp
                "\"NEXT_CHECK_TIMESTAMP\" INTEGER," + // 3: nextCheckTimestamp
                "\"USE_ROOT\" INTEGER," + // 4: useRoot
                "\"AUTO_UPDATE_ENABLED\" INTEGER," + // 5: autoUpdateEnabled
                "\"DAYS_TO_INSTALL\" TEXT," + // 6: daysToInstall
                "\"TIME_TO_INSTALL\" TEXT);"); // 7: timeToInstall
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"update_settings\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UpdateSettings entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values. Any
        // field skipped below because it is null then binds as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean autoCheckUpdates = entity.getAutoCheckUpdates();
        if (autoCheckUpdates != null) {
            // Booleans are written as longs, for example true becomes 1 and false becomes 0.
            stmt.bindLong(2, autoCheckUpdates ? 1L: 0L);
        }
 
        Long lastCheckTimestamp = entity.getLastCheckTimestamp();
        if (lastCheckTimestamp != null) {
            stmt.bindLong(3, lastCheckTimestamp);
        }
 
        Long nextCheckTimestamp = entity.getNextCheckTimestamp();
        if (nextCheckTimestamp != null) {
            stmt.bindLong(4, nextCheckTimestamp);
        }
 
        Boolean useRoot = entity.getUseRoot();
        if (useRoot != null) {
            stmt.bindLong(5, useRoot ? 1L: 0L);
        }
 
        Boolean autoUpdateEnabled = entity.getAutoUpdateEnabled();
        if (autoUpdateEnabled != null) {
            stmt.bindLong(6, autoUpdateEnabled ? 1L: 0L);
        }
 
        String daysToInstall = entity.getDaysToInstall();
        if (daysToInstall != null) {
            // Position 7 is one more than the DaysToInstall ordinal of 6, which keeps it in line
            // with the createTable column order.
            stmt.bindString(7, daysToInstall);
        }
 
        String timeToInstall = entity.getTimeToInstall();
        if (timeToInstall != null) {
            stmt.bindString(8, timeToInstall);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateSettings entity) {
        // This overload does the same binding for Android's SQLiteStatement. Both overloads must
        // be edited together or the two write paths will store different data.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean autoCheckUpdates = entity.getAutoCheckUpdates();
        if (autoCheckUpdates != null) {
            stmt.bindLong(2, autoCheckUpdates ? 1L: 0L);
        }
 
        Long lastCheckTimestamp = entity.getLastCheckTimestamp();
        if (lastCheckTimestamp != null) {
            stmt.bindLong(3, lastCheckTimestamp);
        }
 
        Long nextCheckTimestamp = entity.getNextCheckTimestamp();
        if (nextCheckTimestamp != null) {
            stmt.bindLong(4, nextCheckTimestamp);
        }
 
        Boolean useRoot = entity.getUseRoot();
        if (useRoot != null) {
            stmt.bindLong(5, useRoot ? 1L: 0L);
        }
 
        Boolean autoUpdateEnabled = entity.getAutoUpdateEnabled();
        if (autoUpdateEnabled != null) {
            stmt.bindLong(6, autoUpdateEnabled ? 1L: 0L);
        }
 
        String daysToInstall = entity.getDaysToInstall();
        if (daysToInstall != null) {
            stmt.bindString(7, daysToInstall);
        }
 
        String timeToInstall = entity.getTimeToInstall();
        if (timeToInstall != null) {
            stmt.bindString(8, timeToInstall);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void attachEntity(UpdateSettings entity) {
        super.attachEntity(entity);
        // Giving the entity the session after attachment lets the entity use the session itself.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset, and SQL NULL yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpdateSettings readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a row; with offset 3, the id
        // is read from column 3. Boolean columns treat any nonzero value as true, so a stored 2
        // reads as true.
        UpdateSettings entity = new UpdateSettings(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // autoCheckUpdates
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lastCheckTimestamp
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // nextCheckTimestamp
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // useRoot
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // autoUpdateEnabled
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daysToInstall
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // timeToInstall
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpdateSettings entity, int offset) {
        // This overload refills an existing entity instead of building a new one, using the same
        // column order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAutoCheckUpdates(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setLastCheckTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setNextCheckTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUseRoot(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setAutoUpdateEnabled(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setDaysToInstall(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeToInstall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpdateSettings entity, long rowId) {
        // The SQLite row id is written back into the entity, so after an insert with a null id the
        // entity carries its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpdateSettings entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpdateSettings entity) {
        // Unlike getKey, this method calls getId directly, so the entity must be non-null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update operations on this entity type.
        return true;
    }
    
}
