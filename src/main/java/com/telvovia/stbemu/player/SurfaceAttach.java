/*
 * Consumer bound to one AbstractPlayer at creation; each SurfaceHolder it receives is passed to
 * that player's detachSurfaceCallback, and other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


final class SurfaceAttach implements com.annimon.stream.function.Consumer {
    private final AbstractPlayer owner;

    private SurfaceAttach(AbstractPlayer owner) {
        this.owner = owner;
    }

    public static com.annimon.stream.function.Consumer create(AbstractPlayer owner) {
        return new SurfaceAttach(owner);
    }

    @Override
    public void accept(Object obj) {
        owner.detachSurfaceCallback((SurfaceHolder) obj);
    }
}
