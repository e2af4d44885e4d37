/*
 * Rebuilds the subtitle submenu from the current player's subtitle tracks each time it opens. It
 * checks the track whose id equals the player's current text track and sends the chosen id back to
 * that player on tap. It mirrors the audio-track provider, down to the group id 100003, but also
 * disables tracks whose type is not 0.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;

import java.util.concurrent.atomic.AtomicInteger;

public class SubtitleLanguageActionProvider extends ActionProvider {

    protected ConfigRepository playerManager;

    public SubtitleLanguageActionProvider(Context context) {
        super(context);

        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        h.a.a_2.a("SubtitleLanguageActionProvider::onPrepareSubMenu()");

        ConfigNode configNode = playerManager.getCurrentPlayer();
        AtomicInteger counter = new AtomicInteger(1);
        // getTextTrack must return non-null here, or the build stops with a NullPointerException
        // before any item is added.
        int selectedSubtitleTrackIdx = configNode.getTextTrack().getId();

        configNode.getSubtitleTracks()
                .doOnError(Throwable::printStackTrace)
                .subscribe(subtitleTrack -> {
                    MenuItem item = subMenu.add(100003, counter.get() + 100003, 0,
                            subtitleTrack.getLabel() + subtitleTrack.getLanguage());

                    // only tracks of type 0 can be selected
                    item.setEnabled(subtitleTrack.getType() == 0);
                    // A disabled item can still show as checked when the current text track has a
                    // nonzero type.
                    item.setChecked(subtitleTrack.getId() == selectedSubtitleTrackIdx);
                    // Returning true marks the click as handled, so no further handling runs for
                    // it.
                    item.setOnMenuItemClickListener((menuItem) -> {
                        configNode.setSubtitleTrack(subtitleTrack.getId());
                        return true;
                    });

                    counter.intValue();
                });

        // With exclusive set to true, checks in group 100003 are mutually exclusive, so at most
        // one subtitle item shows as checked.
        subMenu.setGroupCheckable(100003, true, true);
    }
}
