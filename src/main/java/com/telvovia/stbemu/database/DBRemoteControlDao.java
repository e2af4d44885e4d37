/*
 * Maps RemoteControl objects to the remote_controls table through greenDAO's AbstractDao, using
 * three columns: an id, a required name and an optional descriptor. createTable and dropTable
 * manage the schema. The bindValues overloads fill statement slots 1 to 3, and the readEntity
 * methods read cursor columns offset to offset+2, both in Properties order. Inserted rows get
 * their id written back, and attached entities receive the shared DaoSession.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class DBRemoteControlDao extends org.greenrobot.greendao.AbstractDao<RemoteControl, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "remote_controls";

    /**
     * Held only so attachEntity can pass it to each entity.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity RemoteControl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset in readEntity; the bindValues slot is the ordinal plus
         * one.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(1, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property Descriptor = new org.greenrobot.greendao.Property(2, String.class, "descriptor", false, "DESCRIPTOR");
    }


    public DBRemoteControlDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is NOT NULL, so every stored RemoteControl needs a name, while DESCRIPTOR may be
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"remote_controls\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"DESCRIPTOR\" TEXT);"); // 2: descriptor
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"remote_controls\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, RemoteControl entity) {
        // Cleared first so that a skipped null id or descriptor becomes NULL instead of keeping a
        // value from the statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 unbound lets SQLite pick the rowid for a new row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check; Android's bindString throws on a null value, so name must be
        // set before an insert or update.
        stmt.bindString(2, entity.getName());
 
        String descriptor = entity.getDescriptor();
        if (descriptor != null) {
            stmt.bindString(3, descriptor);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RemoteControl entity) {
        // Mirrors the other overload slot for slot; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
 
        String descriptor = entity.getDescriptor();
        if (descriptor != null) {
            stmt.bindString(3, descriptor);
        }
    }

    /** Attaches the entity and hands it the DAO session. */
    @Override
    protected final void attachEntity(RemoteControl entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RemoteControl readEntity(Cursor cursor, int offset) {
        RemoteControl entity = new RemoteControl( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // descriptor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RemoteControl entity, int offset) {
        // Refills an existing instance from the same columns as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setDescriptor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RemoteControl entity, long rowId) {
        // Stores the SQLite-assigned row id in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }


    /** @inheritdoc */
    @Override
    public Long getKey(RemoteControl entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RemoteControl entity) {
        // Needs a non-null entity; returns true once an id is set, such as after an insert.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Entities have setters, which the key write-back and the in-place read use.
        return true;
    }

}
