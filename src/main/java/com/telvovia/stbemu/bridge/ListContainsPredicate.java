package com.telvovia.stbemu.bridge;

import com.b.a.a.e_2;
import com.telvovia.stbemu.recording.RecordTask;

import java.util.ArrayList;

final class ListContainsPredicate implements e_2 {

    private final ArrayList list;

    private ListContainsPredicate(ArrayList list) {
        this.list = list;
    }

    public static e_2 of(ArrayList list) {
        return new ListContainsPredicate(list);
    }

    /**
     * Keeps a task whose id is in the requested list; boxed ids are compared with equals.
     */
    @Override
    public boolean a(Object input) {
        return list.contains(((RecordTask) input).getId());
    }
}
