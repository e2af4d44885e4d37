/*
 * Binds an AutoPlayer and an RxJava Subject at creation; each PlayerStatus given to a() goes to
 * the player's onStatus together with that same subject, and exceptions from onStatus propagate
 * out of a().
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.PlayerStatus;


final class ResultRelay implements c.b.d.d_2 {
    private final AutoPlayer player;
    private final io.reactivex.subjects.Subject emitter;

    private ResultRelay(AutoPlayer player, io.reactivex.subjects.Subject emitter) {
        this.player = player;
        this.emitter = emitter;
    }

    public static c.b.d.d_2 create(AutoPlayer player, io.reactivex.subjects.Subject emitter) {
        return new ResultRelay(player, emitter);
    }

    @Override
    public void a(Object obj) throws Exception {
        player.onStatus(emitter, (PlayerStatus) obj);
    }
}
