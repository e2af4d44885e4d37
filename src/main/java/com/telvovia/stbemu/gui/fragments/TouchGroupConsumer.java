package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


/**
 * Stateless shared callback that passes each received ViewGroup to
 * TouchControlFragment.applyTouchGroup.
 */
final class TouchGroupConsumer implements com.b.a.a.b_2 {

    private static final TouchGroupConsumer INSTANCE = new TouchGroupConsumer();

    private TouchGroupConsumer() {}

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        TouchControlFragment.applyTouchGroup((ViewGroup) o);
    }
}
