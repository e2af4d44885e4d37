package com.telvovia.stbemu.player.di;

/**
 * Entry point for the player component's activity part.
 */
public final class PlayerInjector {

    private PlayerInjector() {
    }

    /**
     * Must run before the first player is created; a later call moves new players to the new
     * activity, players already built keep theirs.
     */
    public static void init(PlayerModule module) {
        // The first call also creates the player component.
        MainActions.getInstance().setPlayerModule(module);
    }
}
