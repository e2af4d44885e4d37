/*
 * Tests whether a stream element, which must be a ProfileRegistry, is exactly of the given class.
 */
package com.telvovia.stbemu.pipeline;

import com.telvovia.stbemu.platform.ProfileRegistry;

final class ClassTypePredicate implements com.annimon.stream.function.Predicate {

    private final Class type;

    private ClassTypePredicate(Class type) {
        this.type = type;
    }

    public static com.annimon.stream.function.Predicate create(Class type) {
        return new ClassTypePredicate(type);
    }

    @Override
    public boolean test(Object o) {
        // Uses equals, not isInstance, so subclasses of type do not match; a null element throws
        // NullPointerException at getClass.
        return ((ProfileRegistry) o).getClass().equals(type);
    }

}
