package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.b_2;
import com.telvovia.stbemu.platform.ProfileRegistry;

import java.util.List;

/**
 * Consumer that fills the captured key and value lists from each ProfileRegistry it receives.
 */
final class ResourceListConsumer implements b_2 {
    private final List keys;
    private final List values;

    private ResourceListConsumer(List list, List list2) {
        this.keys = list;
        this.values = list2;
    }

    public static b_2 of(List list, List list2) {
        return new ResourceListConsumer(list, list2);
    }

    @Override
    public void a(Object object) {
        ProfileSettingsFragment.updateProfileLists(this.keys, this.values, (ProfileRegistry) object);
    }
}
