/*
 * Holds action name strings: three prefixes that tell standard set-top-box buttons, Android key
 * codes and app-specific actions apart, plus the full names of the app actions.
 */
package com.telvovia.stbemu.actions;

public class ActionConstants {
    // prefix for all standard actions of Stb like BTN_1, BTN_INFO etc.
    public static final String STR_STB_ACTION_PREFIX = "BTN_";
    // prefix for all system like KEYCODE_HOME, KEYCODE_SPACE etc.
    public static final String STR_ANDROID_KEY_CODE_PREFIX = "KEYCODE_";
    // prefix for all application specific actions
    public static final String STR_APP_ACTION_PREFIX = "APP_ACTION_";

    /**
     * Every app action name below begins with STR_APP_ACTION_PREFIX, so a prefix test on that
     * string matches all of them; a new app action keeps that property only if it uses the same
     * prefix.
     */
    public static final String APP_ACTION_OPEN_KEYBOARD = "APP_ACTION_OPEN_KEYBOARD";

    public static final String APP_ACTION_MENU = "APP_ACTION_MENU";

    public static final String APP_ACTION_OPEN_SETTINGS = "APP_ACTION_OPEN_SETTINGS";

    public static final String APP_ACTION_AUDIO_LANG = "APP_ACTION_AUDIO_LANG";
    public static final String APP_ACTION_NEXT_AUDIO_LANG = "APP_ACTION_NEXT_AUDIO_LANG";
    public static final String APP_ACTION_PREV_AUDIO_LANG = "APP_ACTION_PREV_AUDIO_LANG";

    public static final String APP_ACTION_NEXT_SUBTITLE = "APP_ACTION_NEXT_SUBTITLE";
    public static final String APP_ACTION_PREV_SUBTITLE = "APP_ACTION_PREV_SUBTITLE";

    public static final String APP_ACTION_SELECT_ASPECT_RATIO = "APP_ACTION_SELECT_ASPECT_RATIO";

    public static final String APP_ACTION_APP_EXIT = "APP_ACTION_APP_EXIT";

    public static final String APP_ACTION_SELECT_PROFILE = "APP_ACTION_SELECT_PROFILE";
}
