/*
 * Maps remote-control key bindings between RemoteControlKey objects and the rc_keys SQLite table
 * through greenDAO's AbstractDao. The static createTable and dropTable manage the schema. The
 * bindValues overloads write an entity into a statement by 1-based slot, and the readEntity
 * methods rebuild one from a cursor by 0-based column offset, both in the order listed in
 * Properties. After an insert the row id is written back to the entity, and each attached entity
 * receives the shared DaoSession. queryByRemoteControlId returns the keys of one remote control,
 * using a query that is built once and then reused.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class DBRcKeyDao extends org.greenrobot.greendao.AbstractDao<RemoteControlKey, Long> {

    /**
     * Must match the quoted table name in createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "rc_keys";

    /**
     * Held only so attachEntity can pass it to each entity this DAO attaches.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity RemoteControlKey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is the cursor offset readEntity uses and one less than the statement slot
         * bindValues uses.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Key = new org.greenrobot.greendao.Property(1, Integer.class, "key", false, "KEY");
        public final static org.greenrobot.greendao.Property Action = new org.greenrobot.greendao.Property(2, String.class, "action", false, "ACTION");
        public final static org.greenrobot.greendao.Property IsLongPress = new org.greenrobot.greendao.Property(3, Boolean.class, "is_long_press", false, "IS_LONG_PRESS");
        public final static org.greenrobot.greendao.Property IsDefault = new org.greenrobot.greendao.Property(4, Boolean.class, "is_default", false, "IS_DEFAULT");
        public final static org.greenrobot.greendao.Property RemoteControlId = new org.greenrobot.greendao.Property(5, long.class, "remoteControlId", false, "REMOTE_CONTROL_ID");
    }

    /**
     * Built lazily in queryByRemoteControlId under the DAO's lock and then shared; callers work on
     * per-thread copies of it.
     */
    private org.greenrobot.greendao.query.Query<RemoteControlKey> remoteControlQuery;

    public DBRcKeyDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true both statements gain IF NOT EXISTS, so a repeat call does not
        // fail; with false a second call throws from SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"rc_keys\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" INTEGER," + // 1: key
                "\"ACTION\" TEXT," + // 2: action
                "\"IS_LONG_PRESS\" INTEGER," + // 3: isLongPress
                "\"IS_DEFAULT\" INTEGER," + // 4: isDefault
                "\"REMOTE_CONTROL_ID\" INTEGER NOT NULL );"); // 5: remoteControlId
        // Allows one row per remote control, key and long-press flag, so one key can hold a
        // short-press and a long-press action; SQLite treats NULLs as distinct in unique indexes,
        // so rows with a null KEY or IS_LONG_PRESS are not limited by it.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_rc_keys_REMOTE_CONTROL_ID_KEY_IS_LONG_PRESS ON rc_keys" +
                " (\"REMOTE_CONTROL_ID\" ASC,\"KEY\" ASC,\"IS_LONG_PRESS\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_keys\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, RemoteControlKey entity) {
        // Clearing comes first because null fields below are skipped rather than bound, and a
        // reused statement would otherwise keep the previous entity's value in those slots; a
        // skipped slot becomes SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite assigns the next rowid to the INTEGER PRIMARY
        // KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer key = entity.getKey();
        if (key != null) {
            stmt.bindLong(2, key);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(3, action);
        }
 
        // Booleans are stored as 1 or 0; for example isLongPress true with isDefault null binds 1
        // to slot 4 and leaves slot 5 NULL.
        Boolean isLongPress = entity.getIsLongPress();
        if (isLongPress != null) {
            stmt.bindLong(4, isLongPress ? 1L : 0L);
        }
 
        Boolean isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(5, isDefault ? 1L: 0L);
        }
        // Bound without a null check, matching the primitive long property and the NOT NULL
        // column.
        stmt.bindLong(6, entity.getRemoteControlId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RemoteControlKey entity) {
        // Same slot order and null handling as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer key = entity.getKey();
        if (key != null) {
            stmt.bindLong(2, key);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(3, action);
        }
 
        Boolean isLongPress = entity.getIsLongPress();
        if (isLongPress != null) {
            stmt.bindLong(4, isLongPress ? 1L : 0L);
        }
 
        Boolean isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(5, isDefault ? 1L: 0L);
        }
        stmt.bindLong(6, entity.getRemoteControlId());
    }

    /** Attaches the entity and hands it the DAO session. */
    @Override
    protected final void attachEntity(RemoteControlKey entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the id from the column at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RemoteControlKey readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 0, id comes from
        // column 0 and remoteControlId from column 5, while with offset 6, as in a joined row,
        // they come from columns 6 and 11.
        RemoteControlKey entity = new RemoteControlKey( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // action
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isLongPress
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDefault
            cursor.getLong(offset + 5) // remoteControlId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RemoteControlKey entity, int offset) {
        // Overwrites every field of an existing instance from the same columns and offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAction(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsLongPress(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setIsDefault(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setRemoteControlId(cursor.getLong(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RemoteControlKey entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so later updates and deletes find its
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }


    /** @inheritdoc */
    @Override
    public Long getKey(RemoteControlKey entity) {
        // Null-safe: a null entity yields a null key, as does an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RemoteControlKey entity) {
        // Unlike getKey this needs a non-null entity; false means the entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Entities here have setters, which updateKeyAfterInsert and the in-place readEntity rely
        // on.
        return true;
    }
    
    /** Internal query to resolve the to-many relationship of RemoteControl. */
    public List<RemoteControlKey> queryByRemoteControlId(long remoteControlId) {
        // The lock lets only one thread build the shared query; later calls skip the build.
        synchronized (this) {
            if (remoteControlQuery == null) {
                org.greenrobot.greendao.query.QueryBuilder<RemoteControlKey> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder as parameter 0, which is filled on each call
                // below.
                queryBuilder.where(Properties.RemoteControlId.eq(null));
                remoteControlQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // disturb a call running on another thread.
        org.greenrobot.greendao.query.Query<RemoteControlKey> query = remoteControlQuery.forCurrentThread();
        query.setParameter(0, remoteControlId);
        // Returns the rows whose REMOTE_CONTROL_ID equals the argument, or an empty list when none
        // match.
        return query.list();
    }

}
