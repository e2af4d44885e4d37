package com.telvovia.stbemu.bridge;

import java.util.Collection;

/**
 * Stateless singleton function that wraps a Collection as the stream type built by Stream.of.
 */
final class CollectionToIterable implements com.b.a.a.c_2 {
    private static final CollectionToIterable INSTANCE = new CollectionToIterable();

    private CollectionToIterable() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        // The cast to Collection fails fast on any other Iterable before it is wrapped.
        return com.annimon.stream.Stream.of((Iterable) (Collection) object);
    }
}
