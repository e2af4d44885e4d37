/*
 * Stateless mapper whose a method returns the value of a Map.Entry; instance() always returns the
 * one eagerly created object.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import java.util.Map;

final class EntryValueExtractor implements e_2 {

    private static final EntryValueExtractor instance = new EntryValueExtractor();

    private EntryValueExtractor() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
