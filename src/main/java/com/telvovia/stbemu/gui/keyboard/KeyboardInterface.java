/*
 * Callback the on-screen keyboard uses to ask its host to close it.
 */
package com.telvovia.stbemu.gui.keyboard;

public interface KeyboardInterface {
    void close();
}
