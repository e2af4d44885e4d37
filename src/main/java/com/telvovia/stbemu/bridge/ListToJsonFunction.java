package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.google.gson.Gson;

import java.util.List;

final class ListToJsonFunction implements c_2 {

    private final Gson gson;

    private ListToJsonFunction(Gson gson) {
        this.gson = gson;
    }

    public static c_2 of(Gson gson) {
        return new ListToJsonFunction(gson);
    }

    /**
     * Serializes the whole list with the given Gson; an empty list gives "[]".
     */
    @Override
    public Object a(Object input) {
        return gson.toJson((List) input);
    }
}
