/*
 * Runnable that keeps a Context and two strings and, when run, passes them to Utils.showMessage in
 * that order, so the message can be shown later from a posted task.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;

final class ContextStringRunnable implements Runnable {
    private final Context context;
    private final String key;
    private final String value;

    private ContextStringRunnable(Context context, String string, String string2) {
        this.context = context;
        this.key = string;
        this.value = string2;
    }

    public static Runnable create(Context context, String string, String string2) {
        return new ContextStringRunnable(context, string, string2);
    }

    @Override
    public void run() {
        // The first constructor string becomes the second argument and the second string the
        // third.
        Utils.showMessage(this.context, this.key, this.value);
    }
}
