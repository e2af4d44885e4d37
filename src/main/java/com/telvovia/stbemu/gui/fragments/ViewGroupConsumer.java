package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


/**
 * Stateless shared callback that passes each received ViewGroup to
 * TouchControlFragment.initTouchGroup.
 */
final class ViewGroupConsumer implements com.b.a.a.b_2 {

    private static final ViewGroupConsumer INSTANCE = new ViewGroupConsumer();

    private ViewGroupConsumer() {}

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        TouchControlFragment.initTouchGroup((ViewGroup) o);
    }
}
