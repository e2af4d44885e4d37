package com.telvovia.stbemu;

import com.telvovia.stbemu.browser.Entity;

/**
 * Applies the DAO's delete operation to each record. The DAO is bound when the consumer is created.
 */
final class DatabaseDeleteConsumer implements com.annimon.stream.function.Consumer {
    private final org.greenrobot.greendao.AbstractDao dao;

    private DatabaseDeleteConsumer(org.greenrobot.greendao.AbstractDao dao) {
        this.dao = dao;
    }

    public static com.annimon.stream.function.Consumer create(org.greenrobot.greendao.AbstractDao dao) {
        return new DatabaseDeleteConsumer(dao);
    }

    @Override
    public void accept(Object obj) {
        this.dao.delete((Entity) obj);
    }
}
