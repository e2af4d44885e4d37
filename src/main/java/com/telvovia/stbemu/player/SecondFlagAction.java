/*
 * Consumer that passes one boolean, fixed at creation, to setMuteState on the ConfigNode it
 * receives; each create call builds a new instance.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class SecondFlagAction implements com.annimon.stream.function.Consumer {
    private final boolean flag;

    private SecondFlagAction(boolean flag) {
        this.flag = flag;
    }

    public static com.annimon.stream.function.Consumer create(boolean flag) {
        return new SecondFlagAction(flag);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setMuteState(flag);
    }
}
