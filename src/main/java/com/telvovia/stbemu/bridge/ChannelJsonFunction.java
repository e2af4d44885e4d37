package com.telvovia.stbemu.bridge;

import com.google.gson.Gson;
import com.telvovia.stbemu.api.model.PartitionInfo;

/**
 * Serializes a PartitionInfo with the Gson instance given at creation, so that instance's
 * configuration decides the JSON.
 */
final class ChannelJsonFunction implements com.b.a.a.c_2 {

    private final Gson gson;

    private ChannelJsonFunction(Gson gson) {
        this.gson = gson;
    }

    public static com.b.a.a.c_2 create(Gson gson) {
        return new ChannelJsonFunction(gson);
    }

    @Override
    public Object a(Object i) {
        return gson.toJson((PartitionInfo) i);
    }

}
