package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.b.a.h_2;
import com.telvovia.stbemu.settings.Salt;

final class TaskToJsonFunction implements c_2 {

    private final h_2 optional;

    private TaskToJsonFunction(h_2 optional) {
        this.optional = optional;
    }

    public static c_2 of(h_2 optional) {
        return new TaskToJsonFunction(optional);
    }

    @Override
    public Object a(Object input) {
        return Salt.getGson().toJson(optional);
    }
}
