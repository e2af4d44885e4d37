/*
 * Runnable that keeps a Context and, when run, calls Utils.hideProgressBar with it, so the call
 * can be posted and run later.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;

final class ContextRunnable implements Runnable {
    private final Context context;

    private ContextRunnable(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new ContextRunnable(context);
    }

    @Override
    public void run() {
        Utils.hideProgressBar(this.context);
    }
}
