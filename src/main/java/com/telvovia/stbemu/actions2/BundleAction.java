/*
 * Callback that starts the player with the context and bundle captured at creation once its
 * success signal fires; instances come only from create, since the constructor is private.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;
import android.os.Bundle;

final class BundleAction implements Utils.Callback2 {

    private final Context context;
    private final Bundle bundle;

    private BundleAction(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    public static Utils.Callback2 create(Context context, Bundle bundle) {
        return new BundleAction(context, bundle);
    }

    @Override
    public void onSuccess() {
        MainActions.startPlayer(context, bundle);
    }
}
