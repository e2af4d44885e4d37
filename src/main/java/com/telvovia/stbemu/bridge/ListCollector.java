/*
 * Holds the list given at creation and, on each callback, casts the argument to AudioTrack and
 * appends it, so the caller's own list fills in place; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.player.api.AudioTrack;

import java.util.ArrayList;

final class ListCollector implements d_2 {

    private final ArrayList list;

    private ListCollector(ArrayList list) {
        this.list = list;
    }

    public static d_2 create(ArrayList list) {
        return new ListCollector(list);
    }

    @Override
    public void a(Object arg) {
        list.add((AudioTrack) arg);
    }
}
