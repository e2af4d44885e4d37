package com.telvovia.stbemu.player;

import com.b.a.a.c_2;

final class LowerCaseMapper implements c_2 {
    private static final LowerCaseMapper INSTANCE = new LowerCaseMapper();

    private LowerCaseMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) {
        return ((String) str).toLowerCase();
    }
}
