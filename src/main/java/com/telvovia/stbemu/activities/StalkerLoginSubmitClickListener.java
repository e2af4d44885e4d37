/*
 * View click listener bound to one StalkerLoginActivity; each click calls that activity's
 * onShowPasswordClick with the clicked view. Because the constructor is private, create is the
 * only way to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class StalkerLoginSubmitClickListener implements View.OnClickListener {
    private final StalkerLoginActivity activity;

    private StalkerLoginSubmitClickListener(StalkerLoginActivity stalkerLoginActivity) {
        this.activity = stalkerLoginActivity;
    }

    public static View.OnClickListener create(StalkerLoginActivity stalkerLoginActivity) {
        return new StalkerLoginSubmitClickListener(stalkerLoginActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onShowPasswordClick(view);
    }
}
