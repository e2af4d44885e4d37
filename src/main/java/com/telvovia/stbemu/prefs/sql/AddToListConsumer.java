/*
 * Final step of ProfileAdapter.loadProfiles: each ProfileItem that reaches it is appended to the
 * adapter with add, in stream order, so the name ordering from the query is kept.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Consumer;

final class AddToListConsumer implements Consumer {
    private final ProfileAdapter adapter;

    private AddToListConsumer(ProfileAdapter adapter) {
        this.adapter = adapter;
    }

    public static Consumer create(ProfileAdapter adapter) {
        return new AddToListConsumer(adapter);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for anything other than a ProfileItem.
        adapter.add((ProfileItem) value);
    }
}
