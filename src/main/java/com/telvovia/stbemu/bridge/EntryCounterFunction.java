package com.telvovia.stbemu.bridge;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every entry mapped through this instance is passed the same AtomicInteger, not a fresh one.
 */
final class EntryCounterFunction implements com.b.a.a.c_2 {

    private final StbJsApi target;
    private final AtomicInteger counter;

    private EntryCounterFunction(StbJsApi target, AtomicInteger counter) {
        this.target = target;
        this.counter = counter;
    }

    public static com.b.a.a.c_2 create(StbJsApi target, AtomicInteger counter) {
        return new EntryCounterFunction(target, counter);
    }

    @Override
    public Object a(Object o) {
        return target.storageInfoFor(counter, (Map.Entry) o);
    }

}
