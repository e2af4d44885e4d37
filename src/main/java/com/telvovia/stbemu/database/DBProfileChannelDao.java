/*
 * Maps ProfileChannel entities to the profile_channels SQLite table for greenDAO, with the same
 * flow as DBPortalDataDao. createTable and dropTable manage the schema, bindValues fills insert
 * and update statements, readEntity and readKey rebuild entities from cursor rows, and
 * findByProfileId runs a cached query by profile. Unlike the nullable columns, PROFILE_ID is NOT
 * NULL and is handled as a primitive long throughout. Properties ordinals, the CREATE column
 * order, the 1-based bind indexes and the 0-based cursor offsets must change together.
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * DAO for table "profile_channels".
*/
public class DBProfileChannelDao extends org.greenrobot.greendao.AbstractDao<ProfileChannel, Long> {

    public static final String TABLENAME = "profile_channels";

    /**
     * Properties of entity ProfileChannel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the table's column order; profileId is typed long.class, matching
         * the NOT NULL column.
         */
        public final static org.greenrobot.greendao.Property id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property channelNum = new org.greenrobot.greendao.Property(1, Integer.class, "channel_num", false, "CHANNEL_NUM");
        public final static org.greenrobot.greendao.Property mediaPlayer = new org.greenrobot.greendao.Property(2, String.class, "media_player", false, "MEDIA_PLAYER");
        public final static org.greenrobot.greendao.Property type = new org.greenrobot.greendao.Property(3, Integer.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property profileId = new org.greenrobot.greendao.Property(4, long.class, "profileId", false, "PROFILE_ID");
    }

    /**
     * Kept so attachEntity can give each loaded or saved entity this session.
     */
    private DaoSession daoSession;

    public DBProfileChannelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the call does nothing if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No unique index is created for this table, so several rows may share a profile and
        // channel number.
        db.execSQL("CREATE TABLE " + constraint + "\"profile_channels\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNEL_NUM\" INTEGER," + // 1: channelNum
                "\"MEDIA_PLAYER\" TEXT," + // 2: mediaPlayer
                "\"TYPE\" INTEGER," + // 3: type
                "\"PROFILE_ID\" INTEGER NOT NULL );"); // 4: profileId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"profile_channels\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, ProfileChannel entity) {
        // Clearing first means a null field stays unbound, which SQLite reads as NULL, instead of
        // keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelNum = entity.getChannelNum();
        if (channelNum != null) {
            // Integer fields go through bindLong; a channelNum of 7 is stored as INTEGER 7 and
            // read back with getInt.
            stmt.bindLong(2, channelNum);
        }
 
        String mediaPlayer = entity.getMediaPlayer();
        if (mediaPlayer != null) {
            stmt.bindString(3, mediaPlayer);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        // Bound without a null check because the property is a primitive long, so the NOT NULL
        // column always receives a value.
        stmt.bindLong(5, entity.getProfileId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileChannel entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelNum = entity.getChannelNum();
        if (channelNum != null) {
            stmt.bindLong(2, channelNum);
        }
 
        String mediaPlayer = entity.getMediaPlayer();
        if (mediaPlayer != null) {
            stmt.bindString(3, mediaPlayer);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        stmt.bindLong(5, entity.getProfileId());
    }

    @Override
    protected final void attachEntity(ProfileChannel entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, then gives it its session.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the start of the entity's column block; a NULL _id returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProfileChannel readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 4, so with offset 0, id is column 0 and profileId
        // column 4; profileId skips the isNull check because its column is NOT NULL.
        ProfileChannel entity = new ProfileChannel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // channelNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mediaPlayer
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4) // profileId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProfileChannel entity, int offset) {
        // Refreshes an existing entity in place, using the same order and null rules as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelNum(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMediaPlayer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProfileId(cursor.getLong(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProfileChannel entity, long rowId) {
        // Copies the rowid SQLite assigned on insert into the entity, so later updates and deletes
        // can find its row.
        entity.setId(rowId);
        return rowId;
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(ProfileChannel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProfileChannel entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO update these rows by key.
        return true;
    }
  
    /** Queries all channels that belong to the given profile. */
    public List<ProfileChannel> findByProfileId(long profileId) {
        // Built lazily, once, under the DAO's lock; eq(null) only reserves the single parameter
        // that each call fills.
        synchronized (this) {
            if (allQuery == null) {
                org.greenrobot.greendao.query.QueryBuilder<ProfileChannel> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.profileId.eq(null));
                allQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy, so setting parameter 0 does not disturb other callers
        // of the shared template.
        org.greenrobot.greendao.query.Query<ProfileChannel> query = allQuery.forCurrentThread();
        query.setParameter(0, profileId);
        return query.list();
    }
    /**
     * Shared query template; stays null until the first findByProfileId call.
     */
    private org.greenrobot.greendao.query.Query<ProfileChannel> allQuery;

}
