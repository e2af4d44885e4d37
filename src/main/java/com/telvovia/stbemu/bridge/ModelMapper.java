/*
 * Stateless mapper turning an AudioTrack into whatever StbJsApi.audioTrackToModel returns;
 * ResponseMapper takes the same input to audioTrackToResponse.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import com.telvovia.stbemu.player.api.AudioTrack;

final class ModelMapper implements e_2 {

    private static final ModelMapper instance = new ModelMapper();

    private ModelMapper() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.audioTrackToModel((AudioTrack) obj);
    }
}
