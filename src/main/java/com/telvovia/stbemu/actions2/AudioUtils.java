/*
 * Static helpers that switch the device ringer between silent and normal through the system
 * AudioManager, and report whether it is currently in any mode other than normal.
 */
package com.telvovia.stbemu.actions2;

import android.content.Context;
import android.media.AudioManager;

public final class AudioUtils {

    public static void setSilentMode(Context context, boolean mode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(mode ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
    }

    public static boolean isSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate mode also counts as silent here.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

}
