package com.telvovia.stbemu.pipeline;

final class ClassSupplier implements com.b.a.a.f_2 {

    private final Class type;

    private ClassSupplier(Class type) {
        this.type = type;
    }

    public static com.b.a.a.f_2 create(Class type) {
        return new ClassSupplier(type);
    }

    @Override
    public Object b() {
        // This only creates the exception; findProcessor's orElseThrow is what throws it.
        return new IllegalStateException("Helper for class " + type + " not found!");
    }
}
