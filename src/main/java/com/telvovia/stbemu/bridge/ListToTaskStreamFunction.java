/*
 * Filters a stream of recordings down to those whose ids appear in the captured id list and
 * collects them into a List.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

final class ListToTaskStreamFunction implements Function {

    private final ArrayList list;

    private ListToTaskStreamFunction(ArrayList list) {
        this.list = list;
    }

    public static Function of(ArrayList list) {
        return new ListToTaskStreamFunction(list);
    }

    @Override
    public Object apply(Object input) {
        // Collecting here ends the lazy stream, so GetTasksByIDs serializes a plain List; an id
        // that matches no recording is dropped without any error.
        return (List) ((Stream) input)
                .filter(ListContainsPredicate.of(this.list))
                .collect(Collectors.toList());
    }
}
