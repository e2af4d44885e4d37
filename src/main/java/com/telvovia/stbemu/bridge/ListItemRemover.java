/*
 * Consumer that removes each accepted ChannelInfo from the List passed to create, changing that
 * list in place.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import java.util.List;

final class ListItemRemover implements Consumer {

    private final List list;

    private ListItemRemover(List list2) {
        this.list = list2;
    }

    public static Consumer create(List list2) {
        return new ListItemRemover(list2);
    }

    @Override
    public void accept(Object obj) {
        // Casting to ChannelInfo selects remove(Object), which drops only the first equal element,
        // rather than remove(int).
        this.list.remove((ChannelScanService.ChannelInfo) obj);
    }
}
