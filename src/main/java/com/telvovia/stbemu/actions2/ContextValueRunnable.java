/*
 * Runnable that keeps a Context and one string and, when run, calls Utils.showToast with them, so
 * the toast can be posted from any thread's task.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;

final class ContextValueRunnable implements Runnable {
    private final Context context;
    private final String value;

    private ContextValueRunnable(Context context, String string) {
        this.context = context;
        this.value = string;
    }

    public static Runnable create(Context context, String string) {
        return new ContextValueRunnable(context, string);
    }

    @Override
    public void run() {
        Utils.showToast(this.context, this.value);
    }
}
