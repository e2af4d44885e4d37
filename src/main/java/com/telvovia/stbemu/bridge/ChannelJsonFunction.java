/*
 * Turns each PartitionInfo element of a stream into its JSON string, using whichever Gson instance
 * the caller supplies, so the caller controls serialization settings.
 */
package com.telvovia.stbemu.bridge;

import com.google.gson.Gson;
import com.telvovia.stbemu.api.model.PartitionInfo;

final class ChannelJsonFunction implements com.annimon.stream.function.Function {

    private final Gson gson;

    private ChannelJsonFunction(Gson gson) {
        this.gson = gson;
    }

    public static com.annimon.stream.function.Function create(Gson gson) {
        return new ChannelJsonFunction(gson);
    }

    @Override
    public Object apply(Object i) {
        // Any element that is not a PartitionInfo throws a ClassCastException here.
        return gson.toJson((PartitionInfo) i);
    }

}
