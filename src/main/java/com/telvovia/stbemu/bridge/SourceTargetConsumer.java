/*
 * Stream consumer bound to one ConfigNode and one AudioTrack. Each String key it receives is
 * passed with both of them to StbJsApi.applyKey, so a run of keys is applied against the same
 * stored pair.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;

final class SourceTargetConsumer implements Consumer {
    private final ConfigNode source;
    private final AudioTrack target;

    private SourceTargetConsumer(ConfigNode source, AudioTrack target) {
        this.source = source;
        this.target = target;
    }

    public static Consumer create(ConfigNode source, AudioTrack target) {
        return new SourceTargetConsumer(source, target);
    }

    @Override
    public void accept(Object key) {
        StbJsApi.applyKey(this.source, this.target, (String)key);
    }
}
