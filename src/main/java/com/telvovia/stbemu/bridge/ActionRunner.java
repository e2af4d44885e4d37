/*
 * Binds one StbJsApi and, whenever its callback a runs, calls that owner's onComplete; create is
 * the only way to build one.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.a_2;

final class ActionRunner implements a_2 {
    private final StbJsApi owner;

    private ActionRunner(StbJsApi owner) {
        this.owner = owner;
    }

    public static a_2 create(StbJsApi owner) {
        return new ActionRunner(owner);
    }

    @Override
    public void a() throws Exception {
        owner.onComplete();
    }
}
