package com.telvovia.stbemu.storage;

import android.database.sqlite.SQLiteDatabase;

import com.b.a.h_2;
import com.telvovia.stbemu.data.model.Entity;

import java.util.List;

import org.greenrobot.a.d.j;

/**
 * Wraps one SQLite database and its greenDAO session behind typed entity access.
 */
public interface DatabaseSession {
    SQLiteDatabase getDatabase();

    org.greenrobot.a.a.a_2 getDaoSession();

    <T extends Entity> h_2<org.greenrobot.a.d.h_2<T>> buildQuery(Class<T> clazz);

    <T extends Entity> T loadById(Class<T> type, Long id);

    <T extends Entity> T loadWhere(Class<T> clazz, j condition, j... conditions);

    <T extends Entity> List<T> queryWhere(Class<T> clazz, j condition, j... conditions);

    <T extends Entity> void delete(T value);

    <T extends Entity> Long insert(T value);

    <T extends Entity> void deleteAll(Class<T> clazz);

    <T extends Entity> void deleteById(final Class<T> clazz, final Long id);

    <T extends Entity> List<T> loadAll(Class<T> type);

    <T extends Entity> List<T> queryAll(final Class<T> type);

    <T extends Entity> void saveAll(List<T> list);

    <T extends Entity> void save(T value);

    <T extends Entity> Long insertOrReplace(T value);

    /**
     * insertOrReplace returns the row id, while insert adds a row even when one with that key
     * exists.
     */
    org.greenrobot.a.c_2 getSession();

    /**
     * Removes stored data across entities; callers must reload any cached entities afterwards.
     */
    void clearAll();
}
