/*
 * Consumer that casts each element to Map.Entry and passes it to
 * ProfileSettingsFragment.putMapEntry, together with the two lists captured by of(); every call
 * hands over those same two list objects.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

final class MapEntryConsumer implements Consumer {
    private final List keys;
    private final List values;

    private MapEntryConsumer(List list, List list2) {
        this.keys = list;
        this.values = list2;
    }

    public static Consumer of(List list, List list2) {
        return new MapEntryConsumer(list, list2);
    }

    @Override
    public void accept(Object object) {
        ProfileSettingsFragment.putMapEntry(this.keys, this.values, (Map.Entry) object);
    }
}
