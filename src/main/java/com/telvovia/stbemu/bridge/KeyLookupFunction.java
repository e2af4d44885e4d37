package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Key mapper that resolves keys through the owner instance instead of a static helper.
 */
final class KeyLookupFunction implements c_2 {
    private final StbJsApi owner;

    private KeyLookupFunction(StbJsApi owner) {
        this.owner = owner;
    }

    public static c_2 create(StbJsApi owner) {
        return new KeyLookupFunction(owner);
    }

    @Override
    public Object a(Object key) {
        return owner.lookupKey((String)key);
    }
}
