/*
 * Binds a long key, and in a() passes it with the received DatabaseSession to static
 * UpdateManager.loadUpdateById, returning that call's result.
 */
package com.telvovia.stbemu.functions;


final class LongKeyMapper implements c.b.d.e_2 {
    private final long key;

    private LongKeyMapper(long key) {
        this.key = key;
    }

    public static c.b.d.e_2 create(long key) {
        return new LongKeyMapper(key);
    }

    @Override
    public java.lang.Object a(java.lang.Object object) throws java.lang.Exception {
        return UpdateManager.loadUpdateById(key, (com.telvovia.stbemu.storage.DatabaseSession) object);
    }
}
