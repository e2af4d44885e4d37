/*
 * One shared, stateless instance whose accept casts each item to ViewGroup and passes it to
 * TouchControlFragment.resetTouchGroup; a non-ViewGroup item throws ClassCastException.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;


final class TouchGroupResetConsumer implements com.annimon.stream.function.Consumer {

    private static final TouchGroupResetConsumer INSTANCE = new TouchGroupResetConsumer();

    private TouchGroupResetConsumer() {}

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        TouchControlFragment.resetTouchGroup((ViewGroup) o);
    }
}
