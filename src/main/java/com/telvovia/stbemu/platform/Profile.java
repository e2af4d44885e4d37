package com.telvovia.stbemu.platform;

import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.settings.Bindable;

import java.util.Map;

/**
 * The emulated box's firmware as the web view and the page API objects see it.
 */
public interface Profile {
    /**
     * Binds this firmware to the stored profile; the result serves the settings stores.
     */
    Bindable bind(DBProfile profile);

    /**
     * JavaScript object names mapped to the API classes that serve them; a new map on each call.
     */
    Map<String, Class<?>> getClassMap();

    /**
     * May hold the %EMU_DETECTION% placeholder.
     */
    String getUserAgent();

    /**
     * Must run before the size getters; StbProfile returns zero for them until it has run.
     */
    void loadResolution();

    int getWidth();

    int getHeight();

    /**
     * In StbProfile the screen size is always the same as getWidth and getHeight.
     */
    int getScreenWidth();

    int getScreenHeight();

    /**
     * Returns the key event script for a BTN_* action name, or null when the name is unknown.
     */
    String resolve(String actionName);
}
