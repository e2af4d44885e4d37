/*
 * Keeps the last AppComponent passed to setComponent in a static field; getComponent returns null
 * until one is set.
 */
package com.telvovia.stbemu.di;

import com.telvovia.stbemu.di2.AppComponent;

public class ComponentHolder {

    private static AppComponent sAppComponent;

    public static void setComponent(AppComponent component) {
        sAppComponent = component;
    }

    public static AppComponent getComponent() {
        return sAppComponent;
    }
}
