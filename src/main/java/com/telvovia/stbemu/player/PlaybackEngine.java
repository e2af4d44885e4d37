package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerController;

/**
 * A player's playback session, bound to the player manager: start is called when the backend
 * begins loading or playing a source, stop when playback is stopped.
 */
public class PlaybackEngine implements PlayerController {
    /**
     * Null until bindManager is called; start and stop then pass null as the player id.
     */
    private ConfigRepository manager;
    private boolean started;

    @Override
    public void bindManager(ConfigRepository manager) {
        this.manager = manager;
    }

    @Override
    public void start() {
        started = true;
        h.a.a_2.a("Playback started, player: %s", manager == null ? null : manager.getCurrentPlayerId());
    }

    /**
     * Ending a session that was never started only clears the flag.
     */
    @Override
    public void stop() {
        // Only a started session gives the stop message, so repeated stop calls add nothing.
        if (started) {
            h.a.a_2.a("Playback stopped, player: %s", manager == null ? null : manager.getCurrentPlayerId());
        }
        started = false;
    }
}
