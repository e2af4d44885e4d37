/*
 * View click listener bound to one StalkerLoginActivity; each click calls that activity's
 * onCancelClick with the clicked view. Because the constructor is private, create is the only way
 * to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class StalkerLoginRegisterClickListener implements View.OnClickListener {
    private final StalkerLoginActivity activity;

    private StalkerLoginRegisterClickListener(StalkerLoginActivity stalkerLoginActivity) {
        this.activity = stalkerLoginActivity;
    }

    public static View.OnClickListener create(StalkerLoginActivity stalkerLoginActivity) {
        return new StalkerLoginRegisterClickListener(stalkerLoginActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onCancelClick(view);
    }
}
