/*
 * Stream predicate fixed to one key: test casts each element to String and returns
 * StbJsApi.keyEquals(key, element), with the stored key passed first.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Predicate;

final class KeyEqualsPredicate implements Predicate {
    private final String key;

    private KeyEqualsPredicate(String key) {
        this.key = key;
    }

    public static Predicate create(String key) {
        return new KeyEqualsPredicate(key);
    }

    @Override
    public boolean test(Object other) {
        return StbJsApi.keyEquals(this.key, (String)other);
    }
}
