/*
 * Consumer that casts each element to ProfileRegistry and passes it to
 * ProfileSettingsFragment.updateProfileLists along with the two lists captured by of(); every call
 * receives those same two list objects, in the same order.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.platform.ProfileRegistry;

import java.util.List;

final class ResourceListConsumer implements Consumer {
    private final List keys;
    private final List values;

    private ResourceListConsumer(List list, List list2) {
        this.keys = list;
        this.values = list2;
    }

    public static Consumer of(List list, List list2) {
        return new ResourceListConsumer(list, list2);
    }

    @Override
    public void accept(Object object) {
        ProfileSettingsFragment.updateProfileLists(this.keys, this.values, (ProfileRegistry) object);
    }
}
