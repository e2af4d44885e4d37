/*
 * Maps each Map.Entry of a stream to StbJsApi.storageInfoFor, passing the AtomicInteger it was
 * built with alongside the entry.
 */
package com.telvovia.stbemu.bridge;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class EntryCounterFunction implements com.annimon.stream.function.Function {

    private final StbJsApi target;
    private final AtomicInteger counter;

    private EntryCounterFunction(StbJsApi target, AtomicInteger counter) {
        this.target = target;
        this.counter = counter;
    }

    public static com.annimon.stream.function.Function create(StbJsApi target, AtomicInteger counter) {
        return new EntryCounterFunction(target, counter);
    }

    @Override
    public Object apply(Object o) {
        // The same counter instance goes to every call, so any change storageInfoFor makes to it
        // carries over to later entries of the stream.
        return target.storageInfoFor(counter, (Map.Entry) o);
    }

}
