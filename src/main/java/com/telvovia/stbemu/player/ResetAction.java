package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class ResetAction implements com.b.a.a.b_2 {
    private static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).stopPlayback();
    }
}
