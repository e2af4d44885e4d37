/*
 * Adds one submenu entry for each track passed to a(): the item goes into the given group, its
 * title is the track label followed directly by its language, and clicking it makes that track the
 * subtitle through SubtitleMenuItemClickListener.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;
import android.view.SubMenu;

import c.b.d.d_2;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;

import java.util.concurrent.atomic.AtomicInteger;

final class SubtitleMenuConsumer implements d_2 {
    private final SubMenu menu;
    private final AtomicInteger counter;
    private final int groupId;
    private final ConfigNode trackSelection;

    private SubtitleMenuConsumer(SubMenu menu, AtomicInteger counter, int groupId, ConfigNode trackSelection) {
        this.menu = menu;
        this.counter = counter;
        this.groupId = groupId;
        this.trackSelection = trackSelection;
    }

    public static d_2 create(SubMenu menu, AtomicInteger counter, int groupId, ConfigNode trackSelection) {
        return new SubtitleMenuConsumer(menu, counter, groupId, trackSelection);
    }

    @Override
    public void a(Object o) throws Exception {
        AudioTrack track = (AudioTrack) o;
        // The item id is the counter's current value plus groupId, e.g. counter 3 and group 100
        // give 103; this method reads the counter but does not change it.
        MenuItem item = menu.add(groupId, counter.get() + groupId, 0, track.getLabel() + track.getLanguage());
        // Only tracks whose type is 0 are enabled; all others are listed but shown disabled.
        item.setEnabled(track.getType() == 0);
        item.setOnMenuItemClickListener(SubtitleMenuItemClickListener.create(trackSelection, track));
    }
}
