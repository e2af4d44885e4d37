/*
 * Stateless mapper that passes each AudioTrack to StbJsApi.audioTrackToResponse and returns the
 * result; ModelMapper sends the same input to audioTrackToModel.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import com.telvovia.stbemu.player.api.AudioTrack;

final class ResponseMapper implements e_2 {

    private static final ResponseMapper instance = new ResponseMapper();

    private ResponseMapper() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.audioTrackToResponse((AudioTrack) obj);
    }
}
