/*
 * Singleton function whose a() casts its input to AudioTrack and returns StbJsApi.mapAudioTrack's
 * result. Input of another type makes the cast throw ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.player.api.AudioTrack;

final class ScanResultMapper implements c.b.d.e_2 {

    private static final ScanResultMapper INSTANCE = new ScanResultMapper();

    private ScanResultMapper() {
    }

    public static c.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object i) throws Exception {
        return StbJsApi.mapAudioTrack((AudioTrack) i);
    }

}
