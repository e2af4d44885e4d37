package com.telvovia.stbemu.storage;

/**
 * The callback names follow screen lifecycle stages plus a refresh hook.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onResume();

    void onPause();

    void onRefresh();

    void onStop();
}
