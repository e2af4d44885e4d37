package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import d.d.ay;

/**
 * Maps an ay to the value of its o() method.
 */
final class PlaylistTitleExtractor implements e_2 {

    private static final PlaylistTitleExtractor instance = new PlaylistTitleExtractor();

    private PlaylistTitleExtractor() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ((ay) obj).o();
    }
}
