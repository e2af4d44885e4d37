/*
 * Consumer that binds a SurfaceOwner and a SurfaceHolder at creation, then, for each ConfigNode it
 * receives, calls the owner's attachSurface with that holder and node.
 */
package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;

import com.telvovia.stbemu.player.api.ConfigNode;


final class SurfaceCallback implements com.annimon.stream.function.Consumer {
    private final SurfaceOwner owner;
    private final SurfaceHolder holder;

    private SurfaceCallback(SurfaceOwner owner, SurfaceHolder surfaceHolder) {
        this.owner = owner;
        this.holder = surfaceHolder;
    }

    public static com.annimon.stream.function.Consumer create(SurfaceOwner owner, SurfaceHolder holder) {
        return new SurfaceCallback(owner, holder);
    }

    @Override
    public void accept(Object obj) {
        owner.attachSurface(holder, (ConfigNode) obj);
    }
}
