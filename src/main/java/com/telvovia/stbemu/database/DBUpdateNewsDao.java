/*
 * Maps UpdateNews items to the update_news table through greenDAO's AbstractDao; each item has an
 * optional language and text and is tied to one update id. The bindValues overloads and readEntity
 * methods convert between entity and row in Properties order, skipping nulls on write and testing
 * isNull on read. Inserts write the row id back into the entity. queryByUpdateId lists the news
 * rows for one update id, using a query built once and shared through per-thread copies.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class DBUpdateNewsDao extends org.greenrobot.greendao.AbstractDao<UpdateNews, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "update_news";

    /**
     * Held only so attachEntity can pass it to attached entities.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity UpdateNews.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor offset n and statement slot n+1.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Lang = new org.greenrobot.greendao.Property(1, String.class, "lang", false, "LANG");
        public final static org.greenrobot.greendao.Property Text = new org.greenrobot.greendao.Property(2, String.class, "text", false, "TEXT");
        /**
         * Declared with primitive long, so unlike the other properties it has no null state.
         */
        public final static org.greenrobot.greendao.Property UpdateId = new org.greenrobot.greendao.Property(3, long.class, "updateId", false, "UPDATE_ID");
    }

    /**
     * Built on first use inside queryByUpdateId and reused by all later calls.
     */
    private org.greenrobot.greendao.query.Query<UpdateNews> updateIdQuery;

    public DBUpdateNewsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UPDATE_ID is NOT NULL but has no index or foreign key, so the schema does not check that
        // the id names an existing update, and several items can share one update id and lang.
        db.execSQL("CREATE TABLE " + constraint + "\"update_news\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANG\" TEXT," + // 1: lang
                "\"TEXT\" TEXT," + // 2: text
                "\"UPDATE_ID\" INTEGER NOT NULL );"); // 3: updateId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"update_news\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UpdateNews entity) {
        // Cleared first so that a skipped null lang or text becomes NULL rather than a value left
        // from the statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, letting SQLite assign the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(2, lang);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Bound with no null check, matching the primitive property and the NOT NULL column.
        stmt.bindLong(4, entity.getUpdateId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateNews entity) {
        // Mirrors the other overload slot for slot; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(2, lang);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        stmt.bindLong(4, entity.getUpdateId());
    }

    /** Attaches the entity and hands it the DAO session. */
    @Override
    protected final void attachEntity(UpdateNews entity) {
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
    public UpdateNews readEntity(Cursor cursor, int offset) {
        UpdateNews entity = new UpdateNews( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lang
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
            cursor.getLong(offset + 3) // updateId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpdateNews entity, int offset) {
        // Refills an existing instance from the same columns as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLang(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateId(cursor.getLong(offset + 3));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpdateNews entity, long rowId) {
        // Writes the SQLite row id into the entity and returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }


    /** @inheritdoc */
    @Override
    public Long getKey(UpdateNews entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UpdateNews entity) {
        // Requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Entities have setters, which the key write-back and the in-place read use.
        return true;
    }
    
    /** Internal query to resolve the to-many relationship of Update. */
    public List<UpdateNews> queryByUpdateId(long updateId) {
        // Synchronized so that only one thread builds the shared query.
        synchronized (this) {
            if (updateIdQuery == null) {
                org.greenrobot.greendao.query.QueryBuilder<UpdateNews> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0, which is set on each call below.
                queryBuilder.where(Properties.UpdateId.eq(null));
                updateIdQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy, so setting the parameter here cannot change a query
        // running on another thread.
        org.greenrobot.greendao.query.Query<UpdateNews> query = updateIdQuery.forCurrentThread();
        query.setParameter(0, updateId);
        // Returns every row whose UPDATE_ID matches, or an empty list.
        return query.list();
    }

}
