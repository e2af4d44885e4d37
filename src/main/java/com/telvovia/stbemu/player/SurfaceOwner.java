package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;

import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Surface callback that can hand a created surface to a player.
 */
interface SurfaceOwner extends SurfaceHolder.Callback {
    /**
     * The holder is given together with the player it is meant for.
     */
    void attachSurface(SurfaceHolder holder, ConfigNode player);
}
