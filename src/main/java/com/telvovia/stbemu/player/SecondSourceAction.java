/*
 * Consumer that holds one MediaSource fixed at creation and passes it to openSource on each
 * ConfigNode it receives; each create call builds a new instance.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.MediaSource;


final class SecondSourceAction implements com.annimon.stream.function.Consumer {
    private final MediaSource source;

    private SecondSourceAction(MediaSource source) {
        this.source = source;
    }

    public static com.annimon.stream.function.Consumer create(MediaSource source) {
        return new SecondSourceAction(source);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).openSource(source);
    }
}
