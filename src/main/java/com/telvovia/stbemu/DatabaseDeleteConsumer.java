package com.telvovia.stbemu;

import com.telvovia.stbemu.model.base.Entity;

/**
 * Applies the DAO's g operation to each record. The DAO is bound when the consumer is created.
 */
final class DatabaseDeleteConsumer implements com.b.a.a.b_2 {
    private final org.greenrobot.a.a_2 dao;

    private DatabaseDeleteConsumer(org.greenrobot.a.a_2 dao) {
        this.dao = dao;
    }

    public static com.b.a.a.b_2 create(org.greenrobot.a.a_2 dao) {
        return new DatabaseDeleteConsumer(dao);
    }

    @Override
    public void a(Object obj) {
        this.dao.g((Entity) obj);
    }
}
