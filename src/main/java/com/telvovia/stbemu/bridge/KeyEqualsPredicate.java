package com.telvovia.stbemu.bridge;

import com.b.a.a.e_2;

/**
 * Predicate that tests each String against one fixed key through StbJsApi.keyEquals.
 */
final class KeyEqualsPredicate implements e_2 {
    private final String key;

    private KeyEqualsPredicate(String key) {
        this.key = key;
    }

    public static e_2 create(String key) {
        return new KeyEqualsPredicate(key);
    }

    @Override
    public boolean a(Object other) {
        return StbJsApi.keyEquals(this.key, (String)other);
    }
}
