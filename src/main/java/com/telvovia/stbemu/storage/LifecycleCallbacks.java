package com.telvovia.stbemu.storage;

/**
 * A controls screen: set up once, then shown, raised, given its popup row, and hidden.
 */
public interface LifecycleCallbacks {
    void initialize();

    void raise();

    void hide();

    void showPopup();

    void show();
}
