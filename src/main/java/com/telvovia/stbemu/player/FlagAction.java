/*
 * Consumer that applies one boolean, fixed at creation, to the ConfigNode it receives through
 * setMuted; each create call builds a new instance.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class FlagAction implements com.annimon.stream.function.Consumer {
    private final boolean flag;

    private FlagAction(boolean flag) {
        this.flag = flag;
    }

    public static com.annimon.stream.function.Consumer create(boolean flag) {
        return new FlagAction(flag);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setMuted(flag);
    }
}
