/*
 * Stream mapper bound to one StbJsApi that turns each String key into the owner's lookupKey
 * result; create builds a new instance for each owner.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class KeyLookupFunction implements Function {
    private final StbJsApi owner;

    private KeyLookupFunction(StbJsApi owner) {
        this.owner = owner;
    }

    public static Function create(StbJsApi owner) {
        return new KeyLookupFunction(owner);
    }

    @Override
    public Object apply(Object key) {
        return owner.lookupKey((String)key);
    }
}
