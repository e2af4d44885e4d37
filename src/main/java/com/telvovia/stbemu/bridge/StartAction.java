/*
 * Utils.Task that defers window creation: it captures the ExtendedWebApi, an Android Context and
 * the window-info payload, and on execute passes them with the counter to createWindowFromPayload.
 */
package com.telvovia.stbemu.bridge;

import android.content.Context;

import com.telvovia.stbemu.actions2.Utils;

import java.util.concurrent.atomic.AtomicInteger;

final class StartAction implements Utils.Task {

    private final ExtendedWebApi owner;
    private final Context context;
    private final ExtendedWebApi.WindowInfoPayload callback;
    /**
     * The creator's own AtomicInteger, not a copy, so any update made during window creation is
     * seen by the creator and by other tasks given the same counter.
     */
    private final AtomicInteger counter;

    private StartAction(ExtendedWebApi owner, Context context,
                        ExtendedWebApi.WindowInfoPayload callback, AtomicInteger counter) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.counter = counter;
    }

    public static Utils.Task create(ExtendedWebApi owner, Context context,
                                          ExtendedWebApi.WindowInfoPayload callback, AtomicInteger counter) {
        return new StartAction(owner, context, callback, counter);
    }

    @Override
    public void execute() {
        owner.createWindowFromPayload(context, callback, counter);
    }
}
