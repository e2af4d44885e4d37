package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.b_2;

/**
 * Casts each value to ProfileItem, so it must follow ProfileMapper or it throws
 * ClassCastException.
 */
final class AddToListConsumer implements b_2 {
    private final ProfileAdapter adapter;

    private AddToListConsumer(ProfileAdapter adapter) {
        this.adapter = adapter;
    }

    public static b_2 create(ProfileAdapter adapter) {
        return new AddToListConsumer(adapter);
    }

    @Override
    public void a(Object value) {
        adapter.add((ProfileItem) value);
    }
}
