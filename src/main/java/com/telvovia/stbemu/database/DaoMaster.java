/*
 * Sets up a greenDAO database at schema version 16 for nine DAOs. OpenHelper opens the database at
 * SCHEMA_VERSION and, on a fresh database, creates every table; DevOpenHelper handles an upgrade
 * by dropping every table and creating them again, so stored rows are lost. The constructor
 * registers each DAO class, which fills daoConfigMap, and newSession hands that map to DaoSession,
 * which reads all nine entries. The same nine DAOs appear in createAllTables, dropAllTables, the
 * registration list and DaoSession, so a new table has to be added in all four.
 */
package com.telvovia.stbemu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
  /**
   * Passed to both the open helper and the base master; raising it makes Android's
   * SQLiteOpenHelper call onUpgrade on an existing database, which in DevOpenHelper wipes all
   * tables.
   */
  public static final int SCHEMA_VERSION = 16;

  /** Creates underlying database table using DAOs. */
  public static void createAllTables(Database db, boolean ifNotExists) {
    // onCreate passes false here because it only runs on an empty database; without IF NOT EXISTS,
    // creating a table that already exists raises an SQL error.
    DBUpdateNewsDao.createTable(db, ifNotExists);
    DBPortalDataDao.createTable(db, ifNotExists);
    DBRcKeyDao.createTable(db, ifNotExists);
    DBProfileDao.createTable(db, ifNotExists);
    DBUpdateDao.createTable(db, ifNotExists);
    DBUpdateSettingsDao.createTable(db, ifNotExists);
    DBRemoteControlDao.createTable(db, ifNotExists);
    DBProfileChannelDao.createTable(db, ifNotExists);
    DBSettingsDao.createTable(db, ifNotExists);
  }

  /** Drops underlying database table using DAOs. */
  public static void dropAllTables(Database db, boolean ifExists) {
    // DevOpenHelper passes true, so a table that an older schema never had is skipped instead of
    // raising an error.
    DBUpdateNewsDao.dropTable(db, ifExists);
    DBPortalDataDao.dropTable(db, ifExists);
    DBRcKeyDao.dropTable(db, ifExists);
    DBProfileDao.dropTable(db, ifExists);
    DBUpdateDao.dropTable(db, ifExists);
    DBUpdateSettingsDao.dropTable(db, ifExists);
    DBRemoteControlDao.dropTable(db, ifExists);
    DBProfileChannelDao.dropTable(db, ifExists);
    DBSettingsDao.dropTable(db, ifExists);
  }

  /**
   * Leaves onUpgrade to subclasses; only table creation is shared.
   */
  public static abstract class OpenHelper extends DatabaseOpenHelper {
    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
      Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
      createAllTables(db, false);
    }
  }

  /** Drops all tables on upgrade and recreates them. */
  public static class DevOpenHelper extends OpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
      Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
      // Uses ifExists so that an older database missing some of the nine tables still upgrades.
      dropAllTables(db, true);
      onCreate(db);
    }
  }

  public DaoMaster(SQLiteDatabase db) {
    // Wraps the raw SQLite handle in greenDAO's StandardDatabase and delegates to the other
    // constructor.
    this(new StandardDatabase(db));
  }

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    // Each registration puts a DaoConfig into daoConfigMap; DaoSession looks up all nine and
    // clones them, so a class left out here makes session creation throw.
    registerDaoClass(DBUpdateNewsDao.class);
    registerDaoClass(DBPortalDataDao.class);
    registerDaoClass(DBRcKeyDao.class);
    registerDaoClass(DBProfileDao.class);
    registerDaoClass(DBUpdateDao.class);
    registerDaoClass(DBUpdateSettingsDao.class);
    registerDaoClass(DBRemoteControlDao.class);
    registerDaoClass(DBProfileChannelDao.class);
    registerDaoClass(DBSettingsDao.class);
  }

  public DaoSession newSession() {
    // Uses session identity scope, so within one session a row loaded twice by the same key comes
    // back as the same object.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  /**
   * Lets the caller choose the identity scope, for example IdentityScopeType.None to keep no cache
   * of loaded entities.
   */
  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }

}
