/*
 * Serializes the task that GetTaskByID found to JSON, using the Gson from Salt.getGson(); an
 * unknown id never reaches it, because the empty Optional skips map and yields "{}".
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Optional;
import com.telvovia.stbemu.settings.Salt;

final class TaskToJsonFunction implements Function {

    private final Optional optional;

    private TaskToJsonFunction(Optional optional) {
        this.optional = optional;
    }

    public static Function of(Optional optional) {
        return new TaskToJsonFunction(optional);
    }

    @Override
    public Object apply(Object input) {
        return Salt.getGson().toJson(input);
    }
}
