/*
 * Serializes the service's recording list to a JSON array with the Gson it is given; GetAllTasks
 * uses it and falls back to "[]" when no service is bound.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.google.gson.Gson;

import java.util.List;

final class ListToJsonFunction implements Function {

    private final Gson gson;

    private ListToJsonFunction(Gson gson) {
        this.gson = gson;
    }

    public static Function of(Gson gson) {
        return new ListToJsonFunction(gson);
    }

    @Override
    public Object apply(Object input) {
        return gson.toJson((List) input);
    }
}
