/*
 * Packages a volume change for a StbJsApi as a Runnable. The config node, level and AudioManager
 * are captured when the task is built, so the setVolumeOnPlayer call can be deferred until run()
 * is invoked.
 */
package com.telvovia.stbemu.bridge;

import android.media.AudioManager;

import com.telvovia.stbemu.player.api.ConfigNode;

final class AudioLevelTask implements Runnable {

    private final StbJsApi target;
    private final ConfigNode config;
    private final int level;
    private final AudioManager audioManager;

    private AudioLevelTask(StbJsApi target, ConfigNode config, int level, AudioManager manager) {
        this.target = target;
        this.config = config;
        this.level = level;
        this.audioManager = manager;
    }

    /**
     * The constructor is private, so this factory is the only way to build the task.
     */
    public static Runnable create(StbJsApi target, ConfigNode config, int level, AudioManager manager) {
        return new AudioLevelTask(target, config, level, manager);
    }

    @Override
    public void run() {
        target.setVolumeOnPlayer(config, level, audioManager);
    }

}
