/*
 * Utils.Task that calls clearInterfaces on the StbWebView given to create each time execute runs;
 * it holds a strong reference to that view.
 */
package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.actions2.Utils;

final class OwnerCallback implements Utils.Task {
    private final StbWebView owner;

    private OwnerCallback(StbWebView owner) {
        this.owner = owner;
    }

    public static Utils.Task create(StbWebView owner) {
        return new OwnerCallback(owner);
    }

    @Override
    public void execute() {
        this.owner.clearInterfaces();
    }
}
