package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import java.util.List;

/**
 * Removes each emitted ChannelInfo from the caller's list, changing that list in place.
 */
final class ListItemRemover implements b_2 {

    private final List list;

    private ListItemRemover(List list2) {
        this.list = list2;
    }

    public static b_2 create(List list2) {
        return new ListItemRemover(list2);
    }

    @Override
    public void a(Object obj) {
        this.list.remove((ChannelScanService.ChannelInfo) obj);
    }
}
