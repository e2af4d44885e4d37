/*
 * Stateless singleton consumer that casts each element to ProfileRegistry and passes it to the
 * static ProfileSettingsFragment.updateRegistry; any other element type throws ClassCastException.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.platform.ProfileRegistry;


final class ResourceConsumer implements Consumer {
    private static final ResourceConsumer INSTANCE = new ResourceConsumer();

    private ResourceConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        ProfileSettingsFragment.updateRegistry((ProfileRegistry) object);
    }
}
