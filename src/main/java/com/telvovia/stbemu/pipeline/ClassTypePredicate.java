package com.telvovia.stbemu.pipeline;

import com.telvovia.stbemu.platform.ProfileRegistry;

final class ClassTypePredicate implements com.b.a.a.e_2 {

    private final Class type;

    private ClassTypePredicate(Class type) {
        this.type = type;
    }

    public static com.b.a.a.e_2 create(Class type) {
        return new ClassTypePredicate(type);
    }

    @Override
    public boolean a(Object o) {
        // Uses exact class equality, so an instance of a subclass of type does not match.
        return ((ProfileRegistry) o).getClass().equals(type);
    }

}
