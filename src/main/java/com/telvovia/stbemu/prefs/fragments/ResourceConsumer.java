package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.b_2;
import com.telvovia.stbemu.platform.ProfileRegistry;


/**
 * Stateless consumer, shared as one instance, that passes each ProfileRegistry to updateRegistry.
 */
final class ResourceConsumer implements b_2 {
    private static final ResourceConsumer INSTANCE = new ResourceConsumer();

    private ResourceConsumer() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object object) {
        ProfileSettingsFragment.updateRegistry((ProfileRegistry) object);
    }
}
