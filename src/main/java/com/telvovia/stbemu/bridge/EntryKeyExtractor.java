package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import java.util.Map;

/**
 * Stateless mapper from a Map.Entry to its key, sharing one instance.
 */
final class EntryKeyExtractor implements c_2 {

    private static final EntryKeyExtractor instance = new EntryKeyExtractor();

    private EntryKeyExtractor() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
