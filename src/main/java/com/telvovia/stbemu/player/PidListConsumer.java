/*
 * Binds an owner player, a track and an index. Each call to a casts the received object to List
 * and hands it, with those stored values, to owner.cycleSubtitleTrack; an object that is not a
 * List throws ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.AudioTrack;

import java.util.List;

final class PidListConsumer implements c.b.d.d_2 {

    private final AbstractPlayer owner;
    private final AudioTrack track;
    private final int index;

    private PidListConsumer(AbstractPlayer owner, AudioTrack track, int index) {
        this.owner = owner;
        this.track = track;
        this.index = index;
    }

    public static c.b.d.d_2 of(AbstractPlayer owner, AudioTrack track, int index) {
        return new PidListConsumer(owner, track, index);
    }

    @Override
    public void a(Object o) throws Exception {
        owner.cycleSubtitleTrack(track, index, (List) o);
    }
}
