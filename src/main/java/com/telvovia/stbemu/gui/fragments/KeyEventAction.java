/*
 * Holds one key code and, when accepting an object, casts it to ApiResult and calls runKeyAction
 * with that code; BaseFragment.onClick passes it to the top input handler's ifPresent.
 */
package com.telvovia.stbemu.gui.fragments;

import com.telvovia.stbemu.browser.ApiResult;


final class KeyEventAction implements com.annimon.stream.function.Consumer {

    private final int keyCode;

    private KeyEventAction(int keyCode) {
        this.keyCode = keyCode;
    }

    public static com.annimon.stream.function.Consumer create(int keyCode) {
        return new KeyEventAction(keyCode);
    }

    @Override
    public void accept(Object o) {
        ((ApiResult) o).runKeyAction(keyCode);
    }
}
