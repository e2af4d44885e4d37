/*
 * Wraps one greenDAO session over the SQLite file "stbemu.db" and exposes it as a DatabaseSession.
 * The constructor opens the writable database at once. Every data method then goes through
 * ensureSession, so a connection closed by clearAll is rebuilt on the next call. Each method
 * catches its own failures and passes them to h.a.a_2.b, so callers get null, an empty list, an
 * empty Optional or no effect instead of an exception. queryAll and buildQuery also report an
 * SQLiteException to Crashlytics and post a BaseMarker on the default EventBus.
 */
package com.telvovia.stbemu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.base.BaseMarker;
import com.telvovia.stbemu.database.DaoMaster;
import com.telvovia.stbemu.database.DaoSession;
import com.telvovia.stbemu.functions.DatabaseUpgradeHelper;
import com.telvovia.stbemu.browser.Entity;
import com.telvovia.stbemu.storage.DatabaseSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager implements DatabaseSession {
    /**
     * Connection from openHelper; daoMaster and daoSession are built on it, and openDatabase
     * replaces all three together.
     */
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DatabaseUpgradeHelper openHelper;

    /**
     * Returns the same DaoSession as getDaoSession2, so it also reopens a closed database first.
     */
    @Override
    public org.greenrobot.greendao.AbstractDaoSession getSession() {
        return getDaoSession2();
    }

    public DatabaseManager(Context context) {
        h.a.a_2.a("Database manager created", new Object[0]);

        this.openHelper = new DatabaseUpgradeHelper(context, "stbemu.db", null);
        // Opens eagerly so that database, daoMaster and daoSession are set before any other method
        // runs.
        openDatabase();
    }

    private void openDatabase() throws SQLiteException {
        try {
            this.database = this.openHelper.getWritableDatabase();
            this.daoMaster = new DaoMaster(this.database);
            this.daoSession = this.daoMaster.newSession();
        } catch (SQLiteDiskIOException e) {
            h.a.a_2.b(e);
        }
    }

    // Reopens the database when it has been closed
    private DaoSession ensureSession() {
        if (!this.database.isOpen()) {
            openDatabase();
        }

        return this.daoSession;
    }

    @Override
    public void clearAll() {
        // Closing does not clear the session fields; the next call through ensureSession sees
        // isOpen as false and rebuilds them.
        this.database.close();
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Returns the field directly without ensureSession, so after clearAll this is a closed
        // connection.
        return this.database;
    }

    public DaoSession getDaoSession2() {
        return ensureSession();
    }

    @Override
    public org.greenrobot.greendao.database.Database getDaoSession() {
        // Skips ensureSession and returns the DaoMaster's own database wrapper rather than a
        // session.
        return this.daoMaster.getDatabase();
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T extends Entity> T loadById(Class<T> tClass, Long id) {
        T e = null;
        try {
            e = (T) ((org.greenrobot.greendao.AbstractDao) this.ensureSession().getDao(tClass)).load((Object) id);
        } catch (Exception ex) {
            h.a.a_2.b(ex);
        }
        return e;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T extends Entity> List<T> loadAll(Class<T> tClass) {
        // Starts as an empty list, so a failed load returns empty rather than null.
        List<T> list = new ArrayList();
        try {
            list = this.ensureSession().loadAll(tClass);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> void delete(T element) {
        // A null record is rejected here, before getClass would throw.
        if (element == null) {
            h.a.a_2.c("Cannot delete null record");
            return;
        }

        try {
            ((org.greenrobot.greendao.AbstractDao) this.ensureSession().getDao(element.getClass())).delete(element);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> void deleteById(Class<T> tClass, Long id) {
        try {
            ((org.greenrobot.greendao.AbstractDao) this.ensureSession().getDao(tClass)).deleteByKey((Object) id);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    /**
     * Removes every row of the class's table through its DAO; deleteAll(Class) delegates here.
     */
    public <T extends Entity> void deleteTable(Class<T> tClass) {
        try {
            this.ensureSession().getDao(tClass).deleteAll();
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    @Override
    public <T extends Entity> void deleteAll(List<T> items) {
        // An empty list returns at once, because the DAO is chosen from the first element's class.
        if (items.isEmpty()) {
            return;
        }

        try {
            // The DAO is picked once from the first item's class and reused for every item, so the
            // list must hold a single record type.
            Class recordClass = items.get(0).getClass();
            org.greenrobot.greendao.AbstractDao dao = this.ensureSession().getDao(recordClass);

            // For each item, peek runs DatabaseDeleteLogConsumer just before
            // DatabaseDeleteConsumer deletes it. An exception stops the remaining deletions, and
            // rows already deleted stay deleted.
            com.annimon.stream.Stream
                    .of(items)
                    .peek(DatabaseDeleteLogConsumer.getInstance())
                    .forEach(DatabaseDeleteConsumer.create(dao));
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> Long insertOrReplace(T entry) {
        // Stays null for a null entry or a failed write.
        Long keyId = null;
        if (entry != null) {
            try {
                this.ensureSession().insertOrReplace(entry);
                // The key is read from the entry itself after the write, not from the call's
                // return value.
                keyId = entry.getId();
            } catch (Exception e) {
                h.a.a_2.b(e);
            }
        }
        return keyId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> Long insert(T entry) {
        Long keyId = null;
        if (entry != null) {
            try {
                // The session's insert returns the new row id, which is boxed into the Long
                // result.
                keyId = this.ensureSession().insert(entry);
            } catch (Exception e) {
                h.a.a_2.b(e);
            }
        }
        return keyId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> void save(T element) {
        // Does the same write as insertOrReplace, but through the class's DAO and without
        // returning the key. A null element throws at getClass, and that exception is caught.
        try {
            ((org.greenrobot.greendao.AbstractDao) this.ensureSession().getDao(element.getClass())).insertOrReplace((Object) element);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
    }

    @Override
    public <T extends Entity> void deleteAll(Class<T> tClass) {
        // Empties the whole table for the class, unlike the overload that deletes a given list of
        // records.
        deleteTable(tClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> T loadWhere(Class<T> tClass, org.greenrobot.greendao.query.WhereCondition condition,
            org.greenrobot.greendao.query.WhereCondition... conditions) {
        T element = null;
        try {
            // unique gives null when no row matches. When several rows match, the exception it
            // throws is caught and null is returned.
            element = (T) this.ensureSession().queryBuilder(tClass).where(condition, conditions).unique();
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return element;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> List<T> queryWhere(Class<T> tClass, org.greenrobot.greendao.query.WhereCondition condition,
            org.greenrobot.greendao.query.WhereCondition... conditions) {
        List<T> list = new ArrayList<>();
        try {
            // where combines the first condition and the rest with AND.
            list = this.ensureSession().queryBuilder(tClass).where(condition, conditions).list();
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> List<T> queryAll(Class<T> tClass) {
        List<T> list = new ArrayList<>();
        try {
            list = this.ensureSession().queryBuilder(tClass).list();
        } catch (SQLiteException ex) {
            Crashlytics.getInstance().core.logException(ex);
            EventBus.getDefault().post(new BaseMarker());
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Entity> com.annimon.stream.Optional<org.greenrobot.greendao.query.QueryBuilder<T>> buildQuery(Class<T> tClass) {
        try {
            // Any failure falls through to Optional.empty, with the same SQLite reporting as
            // queryAll.
            return com.annimon.stream.Optional.ofNullable(this.ensureSession().queryBuilder(tClass));
        } catch (SQLiteException ex) {
            Crashlytics.getInstance().core.logException(ex);
            EventBus.getDefault().post(new BaseMarker());
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return com.annimon.stream.Optional.empty();
    }
}
