package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


/**
 * Passes each SurfaceHolder it receives to the owner's detachSurfaceCallback.
 */
final class SurfaceAttach implements com.b.a.a.b_2 {
    private final AbstractPlayer owner;

    private SurfaceAttach(AbstractPlayer owner) {
        this.owner = owner;
    }

    public static com.b.a.a.b_2 create(AbstractPlayer owner) {
        return new SurfaceAttach(owner);
    }

    @Override
    public void a(Object obj) {
        owner.detachSurfaceCallback((SurfaceHolder) obj);
    }
}
