/*
 * Media session callback that overrides nothing, so every callback keeps the
 * MediaSessionCompat.Callback default behaviour.
 */
package com.telvovia.stbemu.player;

import android.support.v4.media.session.MediaSessionCompat;

public class PlayerMediaSessionCallback extends MediaSessionCompat.Callback {

    public PlayerMediaSessionCallback() {
        super();
    }
}
