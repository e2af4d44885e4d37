/*
 * Contract for a player back end: it takes a stream either as a URL string (setUrl, which returns
 * a boolean) or as a MediaSource, drives playback and seeking, renders into an Android Surface or
 * SurfaceView, and reports position, duration, buffering, video size and state values. Track
 * information comes back as AudioTrack values, with audio and subtitle lists as Observables.
 * Events reach callers through a ConfigEvent Subject and a PlayerStatus Subject.
 */
package com.telvovia.stbemu.player.api;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceView;

public interface ConfigNode {
    boolean setUrl(String content, boolean rtp, String udpxy);

    void onPlaybackEvent(int speed);

    void onMessage(String value);

    void release();

    void setVideoLayout(int layout, int aspectRatio, int width, int height);

    void applyVideoSize(int width, int height, int sar_num, int sar_den);

    void setAudioTrack(int index);

    void setSurface(Surface surface, Activity activity);

    void prepare();

    void play();

    void seekTo(long timeout_ms);

    void pause();

    void clearSurface();

    void setVolume(int percent);

    void setAspectRatio(int aspectRatio);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    int getPlaybackState();

    io.reactivex.subjects.Subject<ConfigEvent> getEventSubject();

    void setSource(MediaSource source);

    io.reactivex.subjects.Subject<PlayerStatus> getStateEvents();

    long getBufferedDuration();

    boolean isFullScreen();

    AudioTrack getVideoTrack();

    io.reactivex.Observable<AudioTrack> getAudioTracks();

    AudioTrack getAudioTrack();

    io.reactivex.Observable<AudioTrack> getSubtitleTracks();

    AudioTrack getTextTrack();

    VideoSize getPlayerState();

    void setPlayerState(VideoSize state);

    void stopPlayback();

    /**
     * Takes a direction, unlike setSubtitleTrack, which takes a track id; selectAudioTrack and
     * setAudioTrack split the same way.
     */
    void selectSubtitleTrack(int direction);

    boolean isPaused();

    void onDetach();

    String getDefaultUrl();
    void openSource(MediaSource rawSource);

    void releaseSurface();
    void reapplyVideoSize();
    MediaSource getSource();

    /**
     * Returns the channel list rather than a status value.
     */
    ChannelRepository getPlaybackStatus();

    long getPlaybackFlags();

    long getBufferedPosition();

    void setMuteState(boolean muted);

    void applyMargins();

    void setPlayingFlag(boolean flag);

    void setMuted(boolean flag);

    boolean isLive();

    void setSubtitleTrack(int id);

    void selectAudioTrack(int direction);

    void setPlaybackActive(boolean activate);

    void updateVideoScale();

    void resume();

    void attachLoader();

    void initSurface();

    SurfaceView getSurfaceView();

    int getSelectedVideoTrack();

    int getVolume();
}
