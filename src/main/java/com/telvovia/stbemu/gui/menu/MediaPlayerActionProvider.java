/*
 * Builds the media-player submenu from the repository's map of available players each time it
 * opens. It checks the active player, labels the profile's default player, and disables entries
 * that the profile's per-channel setting rules out. Choosing an entry switches the repository to
 * that player's class, initialises its surface, saves the choice and deactivates the GUI
 * controller. Both fields are filled in by injection in the constructor.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.Profile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.GuiController;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.MediaPlayerInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaPlayerActionProvider extends ActionProvider {

    ConfigRepository playerManager;

    SettingsManager preferences;

    public MediaPlayerActionProvider(Context context) {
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
        h.a.a_2.a("MediaPlayerActionProvider::onPrepareSubMenu()");

        // Map keys, not display names, are matched against this id and the profile default;
        // neither id may be null, or the equals calls below throw.
        String selectedMediaPlayer = playerManager.getCurrentPlayerId();
        Profile profile = preferences.getProfile();
        String defaultMediaPlayer = profile.getMediaPlayer();
        final AtomicInteger counter = new AtomicInteger(1);

        Stream.of(playerManager.getPlayers().entrySet())
                .forEach((entry) -> addMediaPlayerItem(subMenu, counter, defaultMediaPlayer, selectedMediaPlayer, profile, entry));

        subMenu.setGroupCheckable(100001, true, true);
    }

    /**
     * Raw Map.Entry: the key is cast to a String id and the value to MediaPlayerInfo, so entries
     * of other types fail here with ClassCastException.
     */
    void addMediaPlayerItem(SubMenu subMenu, AtomicInteger counter, String defaultMediaPlayer, String selectedMediaPlayer, Profile profile, Map.Entry entry) {
        String name = (String) entry.getKey();
        MediaPlayerInfo info = (MediaPlayerInfo) entry.getValue();

        MenuItem item = subMenu.add(100001, counter.get() + 100001, 0, info.getName());

        if (name.equals(defaultMediaPlayer)) {
            item.setTitle(item.getTitle() + " [PROFILE DEFAULT]");
        }

        if (selectedMediaPlayer.equals(name))
            item.setChecked(true);

        // Example: with default "auto" and per-channel on, every item is disabled; with default
        // "exo" and per-channel on, only the "auto" item is; with per-channel off, all stay
        // enabled.
        if (defaultMediaPlayer.equals("auto")) {
            if (profile.isMediaPlayerPerChannel())
                item.setEnabled(false);
        } else {
            if (name.equals("auto") && profile.isMediaPlayerPerChannel())
                item.setEnabled(false);
        }

        item.setOnMenuItemClickListener(menuItem -> onMediaPlayerSelected(info, menuItem));

        counter.intValue();
    }

    boolean onMediaPlayerSelected(MediaPlayerInfo info, MenuItem item) {
        return switchMediaPlayer(info.getPlayerClass());
    }

    private boolean switchMediaPlayer(Class<? extends ConfigNode> playerClass) {
        h.a.a_2.a("Setting new media player %s", playerClass);
        // The surface is initialised on the newly switched player before the choice is saved.
        playerManager.switchPlayerByClass(playerClass).initSurface();
        playerManager.saveCurrentPlayer();

        GuiController.getInstance().setActive(false);

        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs.
        return false;
    }
}
