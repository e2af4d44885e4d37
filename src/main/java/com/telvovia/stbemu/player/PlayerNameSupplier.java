/*
 * Fallback supplier for AutoPlayer.nextPlayer, used when no name remains at the index; it defers
 * to getFirstPlayerName, which resets that index.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Supplier;

final class PlayerNameSupplier implements Supplier {
    private final AutoPlayer player;

    private PlayerNameSupplier(AutoPlayer mp) {
        this.player = mp;
    }

    public static Supplier create(AutoPlayer mp) {
        return new PlayerNameSupplier(mp);
    }

    @Override
    public Object get() {
        return player.getFirstPlayerName();
    }
}
