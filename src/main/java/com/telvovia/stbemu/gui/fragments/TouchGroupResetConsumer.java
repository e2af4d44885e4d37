package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


/**
 * Stateless shared callback that passes each received ViewGroup to
 * TouchControlFragment.resetTouchGroup.
 */
final class TouchGroupResetConsumer implements com.b.a.a.b_2 {

    private static final TouchGroupResetConsumer INSTANCE = new TouchGroupResetConsumer();

    private TouchGroupResetConsumer() {}

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        TouchControlFragment.resetTouchGroup((ViewGroup) o);
    }
}
