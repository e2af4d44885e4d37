/*
 * Keeps a recording only when its id appears in the list that GetTasksByIDs decodes from the
 * page's JSON; ListToTaskStreamFunction applies it to each task.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.recording.RecordTask;

import java.util.ArrayList;

final class ListContainsPredicate implements Predicate {

    private final ArrayList list;

    private ListContainsPredicate(ArrayList list) {
        this.list = list;
    }

    public static Predicate of(ArrayList list) {
        return new ListContainsPredicate(list);
    }

    @Override
    public boolean test(Object input) {
        return list.contains(((RecordTask) input).getId());
    }
}
