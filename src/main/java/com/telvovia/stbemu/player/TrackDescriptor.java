/*
 * Immutable pair of a track index and a language. Through ConfigEvent it exposes only the
 * language, exactly as it was passed to the constructor.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigEvent;

public class TrackDescriptor implements ConfigEvent {
    private final int index;
    private final String language;

    public TrackDescriptor(int index, String language) {
        this.index = index;
        this.language = language;
    }

    @Override
    public String getLanguage() {
        return language;
    }
}
