/*
 * Maps DBPortalData entities to the portal_data SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into insert and update
 * statements, and readEntity and readKey rebuild entities from cursor rows. findByProfileId runs
 * one cached, parameterized query. Column order is shared by the Properties ordinals, the CREATE
 * statement, the 1-based bind indexes and the 0-based cursor offsets, so adding or moving a column
 * means changing all four together.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * DAO for table "portal_data".
*/
public class DBPortalDataDao extends org.greenrobot.greendao.AbstractDao<DBPortalData, Long> {

    public static final String TABLENAME = "portal_data";

    /**
     * Properties of entity DBPortalData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the cursor offsets in
         * readEntity; id is the primary key stored in the _id column.
         */
        public final static org.greenrobot.greendao.Property id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property tag = new org.greenrobot.greendao.Property(1, String.class, "tag", false, "TAG");
        public final static org.greenrobot.greendao.Property name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property value = new org.greenrobot.greendao.Property(3, String.class, "value", false, "VALUE");
        public final static org.greenrobot.greendao.Property profileId = new org.greenrobot.greendao.Property(4, Long.class, "profileId", false, "PROFILE_ID");
    }

    /**
     * Kept so attachEntity can hand the session to each entity this DAO loads or saves.
     */
    private DaoSession daoSession;

    public DBPortalDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a repeated
        // call leaves existing objects in place.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"portal_data\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TAG\" TEXT," + // 1: tag
                "\"NAME\" TEXT," + // 2: name
                "\"VALUE\" TEXT," + // 3: value
                "\"PROFILE_ID\" INTEGER);"); // 4: profileId
        // Unique over (PROFILE_ID, TAG, NAME): inserting a second row with the same three values
        // fails with a constraint error, so a profile holds one value per tag and name.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "profile_name_tag ON portal_data (\"PROFILE_ID\" ASC,\"TAG\" ASC,\"NAME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"portal_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DBPortalData entity) {
        // Bindings are cleared first so that a null field leaves its parameter unbound, which
        // SQLite reads as NULL, instead of keeping the previous entity's value on a reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, from id at 1 to profileId at 5. A null id leaves _id NULL,
            // so SQLite assigns the next rowid.
            stmt.bindLong(1, id);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        Long profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindLong(5, profileId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBPortalData entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        Long profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindLong(5, profileId);
        }
    }

    @Override
    protected final void attachEntity(DBPortalData entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, then gives the entity its session.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, hence offset + 0; a NULL _id yields
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPortalData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's five columns start in the row; with offset 5, as when
        // another entity's columns come first, id is read from column 5 and profileId from column
        // 9. Each NULL column becomes a null field.
        DBPortalData entity = new DBPortalData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // profileId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBPortalData entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same column order and
        // null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProfileId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBPortalData entity, long rowId) {
        // After an insert, the rowid SQLite produced becomes the entity's id, so later updates and
        // deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(DBPortalData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBPortalData entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for these entities by key.
        return true;
    }
  
    /** Queries all portal data rows that belong to the given profile. */
    public List<DBPortalData> findByProfileId(Long profileId) {
        // The query is built once, under this DAO's lock, so concurrent first calls produce a
        // single template; eq(null) only reserves parameter 0, which is filled per call.
        synchronized (this) {
            if (allQuery == null) {
                org.greenrobot.greendao.query.QueryBuilder<DBPortalData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.profileId.eq(null));
                allQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting parameter 0 here does not
        // change the shared template or other threads' copies.
        org.greenrobot.greendao.query.Query<DBPortalData> query = allQuery.forCurrentThread();
        query.setParameter(0, profileId);
        return query.list();
    }
    /**
     * Shared template for findByProfileId; null until the first call builds it.
     */
    private org.greenrobot.greendao.query.Query<DBPortalData> allQuery;

}
