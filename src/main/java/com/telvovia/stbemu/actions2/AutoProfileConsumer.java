package com.telvovia.stbemu.actions2;

import com.telvovia.stbemu.database.DBProfile;

/**
 * Adapter that passes each element of a profile stream to markAutoProfile. Elements must be
 * DBProfile, or the cast throws.
 */
final class AutoProfileConsumer implements com.annimon.stream.function.Consumer {

    private final SettingsManager manager;

    private AutoProfileConsumer(SettingsManager manager) {
        this.manager = manager;
    }

    public static com.annimon.stream.function.Consumer create(SettingsManager manager) {
        return new AutoProfileConsumer(manager);
    }

    @Override
    public void accept(Object profile) {
        manager.markAutoProfile((DBProfile) profile);
    }
}
