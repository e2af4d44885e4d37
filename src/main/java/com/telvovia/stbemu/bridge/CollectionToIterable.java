package com.telvovia.stbemu.bridge;

import java.util.Collection;

/**
 * Stateless singleton function that wraps a Collection as the stream type built by Stream.of.
 */
final class CollectionToIterable implements com.annimon.stream.function.Function {
    private static final CollectionToIterable INSTANCE = new CollectionToIterable();

    private CollectionToIterable() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        // The cast to Collection fails fast on any other Iterable before it is wrapped.
        return com.annimon.stream.Stream.of((Iterable) (Collection) object);
    }
}
