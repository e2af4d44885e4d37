/*
 * One shared, stateless instance whose accept casts each item to ViewGroup and passes it to
 * TouchControlFragment.initTouchGroup; a non-ViewGroup item throws ClassCastException.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


final class ViewGroupConsumer implements com.annimon.stream.function.Consumer {

    private static final ViewGroupConsumer INSTANCE = new ViewGroupConsumer();

    private ViewGroupConsumer() {}

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        TouchControlFragment.initTouchGroup((ViewGroup) o);
    }
}
