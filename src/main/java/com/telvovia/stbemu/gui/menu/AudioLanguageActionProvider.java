/*
 * Rebuilds the audio-track submenu from the current player each time it opens. One checkable item
 * is added per track the player reports, and tapping an item asks that same player to switch to
 * the track's id. The player repository is filled in by injection in the constructor.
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

public class AudioLanguageActionProvider extends ActionProvider {

    protected ConfigRepository playerManager;

    public AudioLanguageActionProvider(Context context) {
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
        // Cleared first because this runs on every opening; without it, items from the previous
        // opening would pile up.
        subMenu.clear();
        h.a.a_2.a("AudioLanguageActionProvider::onPrepareSubMenu()");

        ConfigNode configNode = playerManager.getCurrentPlayer();
        // Read once before subscribing, so every item is compared with the track that was active
        // when the menu opened; a null current track stops the build here.
        int selectedAudioTrackIdx = configNode.getAudioTrack().getId();
        final AtomicInteger counter = new AtomicInteger(1);

        configNode.getAudioTracks()
                .doOnError(Throwable::printStackTrace)
                .subscribe(audioTrack -> {
                    h.a.a_2.a("Found audio: " + audioTrack);
                    MenuItem item = subMenu.add(100003, counter.get() + 100003, 0,
                            audioTrack.getLabel() + audioTrack.getLanguage());

                    item.setChecked(audioTrack.getId() == selectedAudioTrackIdx);
                    // The listener captures this configNode, so a later tap still goes to the
                    // player the menu was built from; returning true marks the click as handled.
                    item.setOnMenuItemClickListener((menuItem) -> {
                        configNode.setAudioTrack(audioTrack.getId());
                        return true;
                    });

                    counter.intValue();
                });

        // An exclusive checkable group makes the items radio-style, so only one shows as checked.
        subMenu.setGroupCheckable(100003, true, true);
    }
}
