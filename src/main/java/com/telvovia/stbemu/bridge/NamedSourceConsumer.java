/*
 * Callback bound to one name and one ConfigNode. Each AudioTrack passed to a goes to
 * StbJsApi.applyNamedTrack together with both stored values. create takes the name first and the
 * config second.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;

final class NamedSourceConsumer implements d_2 {
    private final String name;
    private final ConfigNode config;

    private NamedSourceConsumer(String name, ConfigNode config) {
        this.name = name;
        this.config = config;
    }

    public static d_2 create(String str, ConfigNode config) {
        return new NamedSourceConsumer(str, config);
    }

    @Override
    public void a(Object track) throws Exception {
        StbJsApi.applyNamedTrack(this.name, this.config, (AudioTrack)track);
    }
}
