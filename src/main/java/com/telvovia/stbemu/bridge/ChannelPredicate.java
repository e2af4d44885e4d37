/*
 * A single shared, stateless filter. It casts each element to AudioTrack and returns
 * StbJsApi.acceptTrack's verdict, so any other element type fails with ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import com.telvovia.stbemu.player.api.AudioTrack;

final class ChannelPredicate implements g_2 {
    private static final ChannelPredicate INSTANCE = new ChannelPredicate();

    private ChannelPredicate() {
    }

    public static g_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object track) throws Exception {
        return StbJsApi.acceptTrack((AudioTrack)track);
    }
}
