/*
 * One shared, stateless listener that forwards every audio focus change code from AudioManager to
 * the static StbJsApi.onAudioFocusChanged handler, so every registration can reuse the same
 * instance.
 */
package com.telvovia.stbemu.bridge;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    private static final AudioFocusListener INSTANCE = new AudioFocusListener();

    private AudioFocusListener() {}

    public static AudioManager.OnAudioFocusChangeListener instance() {
        return INSTANCE;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        StbJsApi.onAudioFocusChanged(focusChange);
    }
}
