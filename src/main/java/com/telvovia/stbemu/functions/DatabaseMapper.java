/*
 * Maps each Update passed to a() to whatever fetchUpdateUrl returns for it, on the UpdateManager
 * fixed at creation.
 */
package com.telvovia.stbemu.functions;


final class DatabaseMapper implements c.b.d.e_2 {
    private final UpdateManager presenter;

    private DatabaseMapper(UpdateManager presenter) {
        this.presenter = presenter;
    }

    public static c.b.d.e_2 create(
            UpdateManager presenter) {
        return new DatabaseMapper(presenter);
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return presenter.fetchUpdateUrl((com.telvovia.stbemu.database.Update) object);
    }
}
