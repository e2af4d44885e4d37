/*
 * Error callback bound to one StbJsApi and one StringListResult. Each Throwable passed to a goes,
 * together with that listener, to the owner's updateProgress, so the owner decides how the failure
 * reaches the listener.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.api.model.StringListResult;

final class FailureConsumer implements d_2 {
    private final StbJsApi owner;
    private final StringListResult failureListener;

    private FailureConsumer(StbJsApi owner, StringListResult failureListener) {
        this.owner = owner;
        this.failureListener = failureListener;
    }

    public static d_2 create(StbJsApi owner, StringListResult failureListener) {
        return new FailureConsumer(owner, failureListener);
    }

    @Override
    public void a(Object error) throws Exception {
        // The cast means only a Throwable is accepted here.
        owner.updateProgress(failureListener, (Throwable)error);
    }
}
