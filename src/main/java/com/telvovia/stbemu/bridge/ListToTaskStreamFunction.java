package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

final class ListToTaskStreamFunction implements c_2 {

    private final ArrayList list;

    private ListToTaskStreamFunction(ArrayList list) {
        this.list = list;
    }

    public static c_2 of(ArrayList list) {
        return new ListToTaskStreamFunction(list);
    }

    /**
     * Returns a List, not a Stream: the tasks whose ids were requested, in the stream's order,
     * each at most once.
     */
    @Override
    public Object a(Object input) {
        return (List) ((Stream) input)
                .filter(ListContainsPredicate.of(this.list))
                .collect(Collectors.toList());
    }
}
