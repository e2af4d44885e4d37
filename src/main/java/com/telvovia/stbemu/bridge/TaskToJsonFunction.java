package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Optional;
import com.telvovia.stbemu.settings.Salt;

final class TaskToJsonFunction implements c_2 {

    private final Optional optional;

    private TaskToJsonFunction(Optional optional) {
        this.optional = optional;
    }

    public static c_2 of(Optional optional) {
        return new TaskToJsonFunction(optional);
    }

    /**
     * Serializes the found task with Salt's Gson, giving GetTaskByID its JSON object.
     */
    @Override
    public Object a(Object input) {
        return Salt.getGson().toJson(input);
    }
}
