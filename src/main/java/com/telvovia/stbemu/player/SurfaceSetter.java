/*
 * Captures a surface and an activity at creation and applies both to whichever ConfigNode it
 * receives. Because it carries state, AutoPlayer.setSurface builds one per call instead of sharing
 * a singleton.
 */
package com.telvovia.stbemu.player;

import android.app.Activity;
import android.view.Surface;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

final class SurfaceSetter implements Consumer {
    private final Surface surface;
    private final Activity activity;

    private SurfaceSetter(Surface surface, Activity activity) {
        this.surface = surface;
        this.activity = activity;
    }

    public static Consumer create(Surface surface, Activity activity) {
        return new SurfaceSetter(surface, activity);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setSurface(surface, activity);
    }
}
