/*
 * Consumer that holds one MediaSource fixed at creation and passes it to setSource on each
 * ConfigNode it receives, unlike SecondSourceAction, which calls openSource.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.MediaSource;


final class SourceAction implements com.annimon.stream.function.Consumer {
    private final MediaSource source;

    private SourceAction(MediaSource source) {
        this.source = source;
    }

    public static com.annimon.stream.function.Consumer create(MediaSource source) {
        return new SourceAction(source);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setSource(source);
    }
}
