/*
 * One shared, stateless instance whose accept casts each item to ViewGroup and passes it to
 * TouchControlFragment.applyTouchGroup; a non-ViewGroup item throws ClassCastException.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


final class TouchGroupConsumer implements com.annimon.stream.function.Consumer {

    private static final TouchGroupConsumer INSTANCE = new TouchGroupConsumer();

    private TouchGroupConsumer() {}

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        TouchControlFragment.applyTouchGroup((ViewGroup) o);
    }
}
