package com.telvovia.stbemu;

import com.telvovia.stbemu.browser.Entity;

/**
 * Applies the DAO's delete operation to each record. The DAO is bound when the consumer is created.
 */
final class DatabaseDeleteConsumer implements com.b.a.a.b_2 {
    private final org.greenrobot.greendao.AbstractDao dao;

    private DatabaseDeleteConsumer(org.greenrobot.greendao.AbstractDao dao) {
        this.dao = dao;
    }

    public static com.b.a.a.b_2 create(org.greenrobot.greendao.AbstractDao dao) {
        return new DatabaseDeleteConsumer(dao);
    }

    @Override
    public void a(Object obj) {
        this.dao.delete((Entity) obj);
    }
}
