/*
 * Consumer that seeks the ConfigNode it receives to one long time value fixed at creation, by
 * calling seekTo with it.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class LongAction implements com.annimon.stream.function.Consumer {
    private final long time;

    private LongAction(long time) {
        this.time = time;
    }

    public static com.annimon.stream.function.Consumer create(long time) {
        return new LongAction(time);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).seekTo(time);
    }
}
