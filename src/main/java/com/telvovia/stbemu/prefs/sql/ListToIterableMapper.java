/*
 * flatMap step of ProfileAdapter.loadProfiles. It turns the List returned by each query into a
 * Stream of its elements, so the rows of every query merge into one stream.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

import java.util.List;

final class ListToIterableMapper implements Function {
    private static final ListToIterableMapper INSTANCE = new ListToIterableMapper();

    private ListToIterableMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return Stream.of((Iterable) (List) value);
    }
}
