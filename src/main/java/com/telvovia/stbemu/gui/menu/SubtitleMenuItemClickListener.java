/*
 * Menu click handler that sets the captured track's id as the subtitle track on the captured
 * ConfigNode.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;

import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;


final class SubtitleMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final ConfigNode trackSelection;
    private final AudioTrack track;

    private SubtitleMenuItemClickListener(ConfigNode trackSelection, AudioTrack track) {
        this.trackSelection = trackSelection;
        this.track = track;
    }

    public static MenuItem.OnMenuItemClickListener create(ConfigNode trackSelection, AudioTrack track) {
        return new SubtitleMenuItemClickListener(trackSelection, track);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        trackSelection.setSubtitleTrack(track.getId());
        // Returning true marks the click as handled, so Android does not go on to other handling
        // such as the item's intent or the activity's onOptionsItemSelected.
        return true;
    }
}
