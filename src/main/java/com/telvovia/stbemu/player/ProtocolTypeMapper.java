package com.telvovia.stbemu.player;

import com.b.a.a.c_2;

/**
 * The argument must be a String; null reaches the switch in access$1800 and throws
 * NullPointerException.
 */
final class ProtocolTypeMapper implements c_2 {
    private static final ProtocolTypeMapper INSTANCE = new ProtocolTypeMapper();

    private ProtocolTypeMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) {
        return MediaSource.access$1800((String) str);
    }
}
