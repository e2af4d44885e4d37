package com.telvovia.stbemu.functions;


/**
 * Stateless mapper from a DatabaseSession to the result of its getSession call.
 */
final class ModelGetter implements com.b.a.a.c_2 {
    private static final ModelGetter INSTANCE = new ModelGetter();

    private ModelGetter() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return ((com.telvovia.stbemu.storage.DatabaseSession) object).getSession();
    }
}
