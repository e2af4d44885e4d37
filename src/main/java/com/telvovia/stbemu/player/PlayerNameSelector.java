/*
 * Singleton identity function for the name stream in AutoPlayer.nextPlayer: it casts the selected
 * name to String and returns it unchanged.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;

final class PlayerNameSelector implements Function {
    private static final PlayerNameSelector INSTANCE = new PlayerNameSelector();

    private PlayerNameSelector() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        h.a.a_2.a("AUTO PLAYER: selected " + str);
        return str;
    }
}
