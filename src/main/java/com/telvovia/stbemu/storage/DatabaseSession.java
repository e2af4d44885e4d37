/*
 * Declares storage operations over entities: raw SQLiteDatabase and greenDAO handles, query
 * building, lookup by id or WhereCondition, listing, saving, inserting, replacing and deleting.
 * Every entity method is generic over T extends Entity, with a Class argument naming the entity
 * type where no instance is given. buildQuery returns an Optional, so a caller must handle the
 * case where no builder comes back.
 */
package com.telvovia.stbemu.storage;

import android.database.sqlite.SQLiteDatabase;

import com.annimon.stream.Optional;import com.telvovia.stbemu.browser.Entity;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * loadWhere and queryWhere take one required condition plus optional extra ones, so a call cannot
 * pass zero conditions.
 */
public interface DatabaseSession {
    SQLiteDatabase getDatabase();

    org.greenrobot.greendao.database.Database getDaoSession();

    <T extends Entity> Optional<org.greenrobot.greendao.query.QueryBuilder<T>> buildQuery(Class<T> clazz);

    <T extends Entity> T loadById(Class<T> type, Long id);

    <T extends Entity> T loadWhere(Class<T> clazz, WhereCondition condition, WhereCondition... conditions);

    <T extends Entity> List<T> queryWhere(Class<T> clazz, WhereCondition condition, WhereCondition... conditions);

    <T extends Entity> void save(T value);

    <T extends Entity> Long insertOrReplace(T value);

    <T extends Entity> void deleteAll(Class<T> clazz);

    <T extends Entity> void deleteById(final Class<T> clazz, final Long id);

    <T extends Entity> List<T> loadAll(Class<T> type);

    <T extends Entity> List<T> queryAll(final Class<T> type);

    <T extends Entity> void deleteAll(List<T> list);

    <T extends Entity> void delete(T value);

    <T extends Entity> Long insert(T value);

    /**
     * insertOrReplace replaces a row whose key exists, while insert fails on it and only logs the
     * error.
     */
    org.greenrobot.greendao.AbstractDaoSession getSession();

    void clearAll();
}
