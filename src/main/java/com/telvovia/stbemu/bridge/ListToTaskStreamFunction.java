package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.b.a.b_2;
import com.b.a.i;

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

    @Override
    public Object a(Object input) {
        return (List) ((i) input)
                .a(ListContainsPredicate.of(this.list))
                .a(b_2.a());
    }
}
