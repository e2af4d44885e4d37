/*
 * Binds an AbstractPlayer, an AudioTrack and an int at creation, then hands all three, with the
 * list given to a(), to the owner's cycleAudioTrack.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.AudioTrack;

import java.util.List;

final class ListHandler implements c.b.d.d_2 {
    private final AbstractPlayer owner;
    private final AudioTrack plan;
    private final int index;

    private ListHandler(AbstractPlayer owner, AudioTrack audioTrack, int index) {
        this.owner = owner;
        this.plan = audioTrack;
        this.index = index;
    }

    public static c.b.d.d_2 create(AbstractPlayer owner, AudioTrack audioTrack, int index) {
        return new ListHandler(owner, audioTrack, index);
    }

    @Override
    public void a(Object obj) throws Exception {
        owner.cycleAudioTrack(plan, index, (List) obj);
    }
}
