/*
 * Adds each emitted String to the List supplied at creation; only the reference is kept, so the
 * additions land in the caller's own list.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import java.util.List;

final class StringCollector implements d_2 {
    private final List items;

    private StringCollector(List items) {
        this.items = items;
    }

    public static d_2 create(List items) {
        return new StringCollector(items);
    }

    @Override
    public void a(Object str) {
        this.items.add((String)str);
    }
}
