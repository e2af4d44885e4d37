/*
 * Consumer that passes the current player to AutoPlayer.releaseCurrent, so release() both releases
 * the child and clears the wrapper's currentPlayer field.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

final class PlayerReleaser implements Consumer {
    private final AutoPlayer player;

    private PlayerReleaser(AutoPlayer mp) {
        this.player = mp;
    }

    public static Consumer create(AutoPlayer mp) {
        return new PlayerReleaser(mp);
    }

    @Override
    public void accept(Object obj) {
        player.releaseCurrent((ConfigNode) obj);
    }
}
