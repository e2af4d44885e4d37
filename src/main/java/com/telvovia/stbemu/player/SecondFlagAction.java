package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Captures one boolean and passes it to setMuteState, not setMuted, for each ConfigNode.
 */
final class SecondFlagAction implements com.b.a.a.b_2 {
    private final boolean flag;

    private SecondFlagAction(boolean flag) {
        this.flag = flag;
    }

    public static com.b.a.a.b_2 create(boolean flag) {
        return new SecondFlagAction(flag);
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).setMuteState(flag);
    }
}
