/*
 * Shared stateless function that maps a DatabaseSession to the result of its getSession().
 */
package com.telvovia.stbemu.functions;


final class ModelGetter implements com.annimon.stream.function.Function {
    private static final ModelGetter INSTANCE = new ModelGetter();

    private ModelGetter() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return ((com.telvovia.stbemu.storage.DatabaseSession) object).getSession();
    }
}
