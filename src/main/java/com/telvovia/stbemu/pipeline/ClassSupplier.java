/*
 * Supplies, for a given class, an IllegalStateException whose message names that class.
 */
package com.telvovia.stbemu.pipeline;

final class ClassSupplier implements com.annimon.stream.function.Supplier {

    private final Class type;

    private ClassSupplier(Class type) {
        this.type = type;
    }

    public static com.annimon.stream.function.Supplier create(Class type) {
        return new ClassSupplier(type);
    }

    @Override
    public Object get() {
        // Each call returns a new exception without throwing it; the message uses the Class's
        // toString form.
        return new IllegalStateException("Helper for class " + type + " not found!");
    }
}
