package com.telvovia.stbemu.player.api;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceView;

/**
 * Control surface of one player instance: data source, lifecycle, geometry, tracks, state and
 * configuration.
 */
public interface ConfigNode {
    boolean setHeader(String name, boolean overwrite, String header);

    void setBufferSize(int size);

    void setDataSource(String streamURI);

    void release();

    /**
     * Argument order is top, left, width, height, not x, y, width, height.
     */
    void setCropRect(int top, int left, int width, int height);

    /**
     * Same argument order as setCropRect.
     */
    void setBounds(int top, int left, int width, int height);

    void setRotation(int degrees);

    void attachSurface(Surface surface, Activity activity);

    void prepare();

    void start();

    /**
     * The target is in milliseconds, despite the parameter name.
     */
    void seekTo(long timeout_ms);

    void pause();

    void stop();

    /**
     * Volume is given as a percentage.
     */
    void setVolume(int percent);

    void setAspectRatio(int aspectRatio);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    int getBufferPercent();

    c.b.h.a_2<ConfigEvent> observeTitles();

    /**
     * Registers the MediaSource that receives this player's state.
     */
    void setStateListener(MediaSource state);

    c.b.h.a_2<PlayerStatus> observeLoadingState();

    long getBufferDuration();

    boolean isBuffering();

    AudioTrack getCurrentVideo();

    c.b.j<AudioTrack> observeVideo();

    AudioTrack getNextVideo();

    c.b.j<AudioTrack> observeNextVideo();

    AudioTrack getPreviousVideo();

    VideoSize getConfig();

    void setConfig(VideoSize config);

    void reset();

    /**
     * Speed is given as a percentage.
     */
    void setPlaybackSpeed(int percent);

    boolean isMuted();

    void mute();

    String getCurrentUrl();
    /**
     * Pairs with getPlaybackState.
     */
    void setPlaybackState(MediaSource playbackState);

    void skipForward();
    void skipBackward();
    MediaSource getPlaybackState();

    ChannelRepository getPlaylist();

    long getTimeShift();

    long getStartTime();

    void setLooping(boolean loop);

    void reconnect();

    void setLowLatency(boolean lowLatency);

    void setAutoPlay(boolean autoPlay);

    boolean isLive();

    void setSubtitleTrack(int id);

    void selectAudioTrack(int id);

    void setHardwareDecode(boolean state);

    void retry();

    void resume();

    void refresh();

    SurfaceView getSurfaceView();

    int getWidth();

    int getHeight();
}
