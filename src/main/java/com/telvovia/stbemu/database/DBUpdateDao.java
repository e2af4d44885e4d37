/*
 * Maps Update records to the updates table through greenDAO's AbstractDao; each record holds a
 * version id and name, a hash, a size, flavor and platform strings, an ignored flag and a creation
 * time. Every column except the id is nullable, and the code keeps nulls as nulls: bindValues
 * skips null fields on write and readEntity tests isNull on read. Slot and column order follow
 * Properties, inserts write the row id back into the entity, and attached entities receive the
 * shared DaoSession.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class DBUpdateDao extends org.greenrobot.greendao.AbstractDao<Update, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "updates";

    /**
     * Held only to pass to entities in attachEntity.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity Update.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset+n and bound to statement slot n+1, so CreatedAt,
         * ordinal 8, uses slot 9.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property VersionId = new org.greenrobot.greendao.Property(1, Integer.class, "version_id", false, "VERSION_ID");
        public final static org.greenrobot.greendao.Property VersionName = new org.greenrobot.greendao.Property(2, String.class, "version_name", false, "VERSION_NAME");
        public final static org.greenrobot.greendao.Property Hash = new org.greenrobot.greendao.Property(3, String.class, "hash", false, "HASH");
        public final static org.greenrobot.greendao.Property UpdateSize = new org.greenrobot.greendao.Property(4, Integer.class, "update_size", false, "UPDATE_SIZE");
        public final static org.greenrobot.greendao.Property Flavor = new org.greenrobot.greendao.Property(5, String.class, "flavor", false, "FLAVOR");
        public final static org.greenrobot.greendao.Property Platforms = new org.greenrobot.greendao.Property(6, String.class, "platforms", false, "PLATFORMS");
        public final static org.greenrobot.greendao.Property IsIgnored = new org.greenrobot.greendao.Property(7, Boolean.class, "is_ignored", false, "IS_IGNORED");
        public final static org.greenrobot.greendao.Property CreatedAt = new org.greenrobot.greendao.Property(8, Long.class, "created_at", false, "CREATED_AT");
    }


    public DBUpdateDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no NOT NULL or unique constraint, so any field may be absent and the
        // schema allows duplicate version rows; IS_IGNORED holds the flag as 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"updates\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION_ID\" INTEGER," + // 1: versionId
                "\"VERSION_NAME\" TEXT," + // 2: versionName
                "\"HASH\" TEXT," + // 3: hash
                "\"UPDATE_SIZE\" INTEGER," + // 4: updateSize
                "\"FLAVOR\" TEXT," + // 5: flavor
                "\"PLATFORMS\" TEXT," + // 6: platforms
                "\"IS_IGNORED\" INTEGER," + // 7: isIgnored
                "\"CREATED_AT\" INTEGER);"); // 8: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"updates\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Update entity) {
        // Cleared first because null fields below are skipped; without it a reused statement would
        // keep the last entity's values in those slots instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, letting SQLite assign the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer versionId = entity.getVersionId();
        if (versionId != null) {
            stmt.bindLong(2, versionId);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(4, hash);
        }
 
        // Integer fields are widened to long for binding; the column is INTEGER either way.
        Integer updateSize = entity.getUpdateSize();
        if (updateSize != null) {
            stmt.bindLong(5, updateSize);
        }
 
        String flavor = entity.getFlavor();
        if (flavor != null) {
            stmt.bindString(6, flavor);
        }
 
        String platforms = entity.getPlatforms();
        if (platforms != null) {
            stmt.bindString(7, platforms);
        }
 
        // true binds 1 and false binds 0; null leaves the slot NULL, which reads back as null, not
        // false.
        Boolean isIgnored = entity.getIsIgnored();
        if (isIgnored != null) {
            stmt.bindLong(8, isIgnored ? 1L : 0L);
        }
 
        // Stored as a plain integer without conversion, so the entity's value is kept exactly as
        // given.
        Long createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(9, createdAt);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Update entity) {
        // Same slots and null rules as the DatabaseStatement overload, for Android's
        // SQLiteStatement; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer versionId = entity.getVersionId();
        if (versionId != null) {
            stmt.bindLong(2, versionId);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(4, hash);
        }
 
        Integer updateSize = entity.getUpdateSize();
        if (updateSize != null) {
            stmt.bindLong(5, updateSize);
        }
 
        String flavor = entity.getFlavor();
        if (flavor != null) {
            stmt.bindString(6, flavor);
        }
 
        String platforms = entity.getPlatforms();
        if (platforms != null) {
            stmt.bindString(7, platforms);
        }
 
        Boolean isIgnored = entity.getIsIgnored();
        if (isIgnored != null) {
            stmt.bindLong(8, isIgnored ? 1L : 0L);
        }
 
        Long createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(9, createdAt);
        }
    }

    /** Attaches the entity and hands it the DAO session. */
    @Override
    protected final void attachEntity(Update entity) {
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
    public Update readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so a row holding only an id yields an Update whose other
        // fields are all null; offset shifts all nine reads, so offset 3 reads createdAt from
        // column 11.
        Update entity = new Update( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // versionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // versionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hash
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // updateSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // flavor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // platforms
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isIgnored
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // createdAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Update entity, int offset) {
        // Overwrites all nine fields of an existing instance, using the same columns as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setVersionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHash(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateSize(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFlavor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlatforms(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsIgnored(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setCreatedAt(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Update entity, long rowId) {
        // Puts the SQLite row id into the entity, so an entity inserted with a null id afterwards
        // reports hasKey true; the value is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }


    /** @inheritdoc */
    @Override
    public Long getKey(Update entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Update entity) {
        // Dereferences entity, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Entities are mutable through setters, which the key write-back and the in-place read
        // depend on.
        return true;
    }

}
