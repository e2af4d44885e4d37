package com.telvovia.stbemu.player.di;

import android.app.Activity;

/**
 * Dagger module for the activity the players draw into; the value is kept as given.
 */
public final class PlayerModule {

    private final Activity activity;

    public PlayerModule(Activity activity) {
        // Null is not checked; players then get a null activity.
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }
}
