/*
 * Stateless function returning the key of a Map.Entry, shared through one eagerly built instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import java.util.Map;

final class EntryKeyExtractor implements Function {

    private static final EntryKeyExtractor instance = new EntryKeyExtractor();

    private EntryKeyExtractor() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a Map.Entry fails here with ClassCastException.
        return ((Map.Entry) obj).getKey();
    }
}
