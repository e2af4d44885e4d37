/*
 * Function that calls setUrl on a ConfigNode with a name, a flag and a tag captured at creation,
 * and returns whatever setUrl returns.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class NamedSessionCall implements com.annimon.stream.function.Function {
    private final String name;
    private final boolean flag;
    private final String tag;

    private NamedSessionCall(String name, boolean flag, String tag) {
        this.name = name;
        this.flag = flag;
        this.tag = tag;
    }

    public static com.annimon.stream.function.Function create(String name, boolean flag, String tag) {
        return new NamedSessionCall(name, flag, tag);
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).setUrl(name, flag, tag);
    }
}
