package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;

import java.util.List;

/**
 * Expects a List from the previous step. A value that is not a List throws ClassCastException
 * here.
 */
final class ListToIterableMapper implements c_2 {
    private static final ListToIterableMapper INSTANCE = new ListToIterableMapper();

    private ListToIterableMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return Stream.of((Iterable) (List) value);
    }
}
