/*
 * Drives an ijkplayer IjkMediaPlayer as an AbstractPlayer backend. prepare() checks the source
 * URL, builds a fresh player through resetPlayer, holds the wake lock, sets the data source,
 * attaches the surface on the UI thread and starts asynchronous preparation. The small listener
 * classes in this package route each player callback into the package-private handle and update
 * methods here. Those methods set the numeric player state, start playback once the player is
 * prepared and seek to any positive start position. The mediaPlayer field is shared by every
 * method and replaced whenever resetPlayer runs, so the listeners are registered again on each new
 * instance. The stop, pause, completion, error and release paths each let go of the wake lock if
 * it is held, while the track and volume getters return fixed values.
 */
package com.telvovia.stbemu.player;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.HashMap;

import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.VideoSize;
import net.digitalstb.R;
import h.a.a_2;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkMediaPlayerBackend extends AbstractPlayer {

    /**
     * Each of these single-item streams emits one placeholder DefaultTrackPid with id 0 and name
     * "unknown"; they are static, so all backend instances share them.
     */
    private static io.reactivex.Observable<AudioTrack> defaultPids =
            io.reactivex.Observable.just(new com.telvovia.stbemu.player.DefaultTrackPid(0, "unknown", new String[]{"", ""}));
    private static io.reactivex.Observable<AudioTrack> subtitlePids =
            io.reactivex.Observable.just(new com.telvovia.stbemu.player.DefaultTrackPid(0, "unknown", new String[]{"", ""}));
    private static io.reactivex.Observable<AudioTrack> audioPids =
            io.reactivex.Observable.just(new com.telvovia.stbemu.player.DefaultTrackPid(0, "unknown", new String[]{"", ""}));
    /**
     * Stays null until the constructor's resetPlayer call, and every later resetPlayer swaps in a
     * new instance, so any reference kept from before points at a released player.
     */
    private IjkMediaPlayer mediaPlayer = null;
    /**
     * Listener adapters are created once per backend in field initializers, which run before the
     * constructor body, so resetPlayer registers these same non-null objects on every new player.
     */
    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = VideoSizeListener.create(this);
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener = NoOpBufferingListener.getInstance();
    private IMediaPlayer.OnInfoListener infoListener = InfoListener.create(this);
    private IMediaPlayer.OnErrorListener errorListener = ErrorListener.create(this);
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = SeekCompleteListener.create(this);
    private IMediaPlayer.OnPreparedListener preparedListener = PreparedListener.create(this);
    private IMediaPlayer.OnCompletionListener completionListener = CompletionListener.create(this);

    public IjkMediaPlayerBackend() {
        super();
        initSurface();
        // On this first call mediaPlayer is still null, so resetPlayer skips the teardown and only
        // builds and configures the first player.
        resetPlayer();
    }

    /**
     * Discards any current player and creates a configured replacement: it releases the wake lock,
     * tears down the old player's surface and native resources, then registers every listener and
     * picks the native log level from settings.
     */
    private void resetPlayer() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (mediaPlayer != null) {
            // The surface is detached before reset and release, and the view refresh goes through
            // runOnUiThread because View visibility may only be changed on the UI thread.
            mediaPlayer.setSurface(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            activity.runOnUiThread(VisibilityRefresher.create(this));
            mediaPlayer = null;
        }
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Listeners must be attached to each new instance; without them the replacement player
        // would report no prepare, error, seek or completion events to this backend.
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        // native_setLogLevel is a static call, so the level is set on the IjkMediaPlayer class
        // rather than on this instance alone.
        if (settings.isDebugLogging()) {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_INFO);
        } else {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEFAULT);
        }
        if (settings.isTraceEnabled()) {
        }
    }

    /**
     * Runs on the UI thread through VisibilityRefresher after the old player is released. It hides
     * surfaceView and shows it again at once, and does nothing while surfaceView is null.
     */
    void refreshView() {
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rewrites state only when the width or height differs from the stored video size. For
     * example, a stored 1280x720 and a reported 1920x1080 set both the video and visible size to
     * 1920x1080 and rescale, while a repeated 1920x1080 report changes nothing.
     */
    void updateVideoSize(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
        a_2.a("VideoSize: duration: " + player.getDuration() + ": " + width + ": " + height, new Object[0]);
        VideoSize state = getPlayerState();
        if (state.getVideoWidth() != width || state.getVideoHeight() != height) {
            // The size method is read again from settings on each change, so a new setting takes
            // effect at the next resolution change.
            state.setSizeMethod(settings.getSizeMethod());
            state.setVideoWidth(width);
            state.setVideoHeight(height);
            state.setVisibleWidth(width);
            state.setVisibleHeight(height);
            updateVideoScale();
        }
    }

    /**
     * Maps an info code to a label used in the message at the end. Buffering start and end,
     * metadata update, server died and code -1010 also move the player state (to 11, 2, 4, 6 and
     * 14). Always returns true, so every info event is reported as consumed.
     */
    boolean handleMediaInfo(IMediaPlayer player, int what, int extra) {
        String description;
        switch (what) {
            case IjkMediaPlayer.MEDIA_INFO_UNKNOWN:
                description = "MEDIA_INFO_UNKNOWN";
                break;
            case IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                description = "MEDIA_INFO_VIDEO_RENDERING_START:";
                break;
            case IjkMediaPlayer.MEDIA_INFO_BUFFERING_START:
                description = "MEDIA_INFO_BUFFERING_START:";
                setState(11);
                break;
            case IjkMediaPlayer.MEDIA_INFO_BUFFERING_END:
                description = "MEDIA_INFO_BUFFERING_END:";
                setState(2);
                break;
            case IjkMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                description = "MEDIA_INFO_VIDEO_ROTATION_CHANGED";
                break;
            case IjkMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                description = "MEDIA_INFO_AUDIO_RENDERING_START";
                break;
            case IjkMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                description = "MEDIA_INFO_METADATA_UPDATE:";
                // While playing, position becomes the full duration; otherwise it becomes 0.
                position = mediaPlayer.isPlaying() ? mediaPlayer.getDuration() : 0;
                setState(4);
                break;
            case IjkMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                description = "MEDIA_INFO_BAD_INTERLEAVING:";
                break;
            case IjkMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                description = "MEDIA_INFO_VIDEO_TRACK_LAGGING:";
                break;
            case IjkMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                description = "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra;
                break;
            case IjkMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                description = "MEDIA_INFO_SUBTITLE_TIMED_OUT";
                break;
            case IjkMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                description = "MEDIA_INFO_UNSUPPORTED_SUBTITLE";
                break;
            case IjkMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                description = "MEDIA_INFO_NOT_SEEKABLE:";
                break;
            case IjkMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                description = "MEDIA_ERROR_SERVER_DIED";
                setState(6);
                break;
            case -1010:
                description = "EVENT_FORMAT_NOT_SUPPORTED";
                setState(14);
                break;
            default:
                // Unrecognised codes get the label "default" plus an extra message that carries
                // the raw code.
                description = "default";
                a_2.a("IMediaPlayer event: " + what, new Object[0]);
        }
        a_2.a("Got media info: " + description + ", extra: " + extra, new Object[0]);
        return true;
    }

    /**
     * Picks a diagnostic name and a localized message for the error code, falling back to a text
     * with the raw code for unlisted values. It then stops playback, resets the player and sets
     * state 6, and returns true so the error counts as handled.
     */
    boolean handleMediaError(IMediaPlayer player, int what, int extra) {
        String errorMessageText;
        String humanReadableError = null;
        switch (what) {
            case IjkMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                errorMessageText = "MEDIA_ERROR_SERVER_DIED";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_SERVER_DIED);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                errorMessageText = "MEDIA_ERROR_UNSUPPORTED";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_UNSUPPORTED);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                errorMessageText = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_IO:
                errorMessageText = "MEDIA_ERROR_IO";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_IO);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_MALFORMED:
                errorMessageText = "MEDIA_ERROR_MALFORMED";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_MALFORMED);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                errorMessageText = "MEDIA_ERROR_TIMED_OUT";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_TIMED_OUT);
                break;
            case IjkMediaPlayer.MEDIA_ERROR_UNKNOWN:
                errorMessageText = "MEDIA_ERROR_UNKNOWN";
                humanReadableError = getActivity().getString(R.string.MEDIA_ERROR_UNKNOWN);
                break;
            default:
                errorMessageText = "HZ what " + what;
                humanReadableError = " unknown. Code " +what;
        }
        a_2.d("Video error: " + errorMessageText +
                ", what = " + findMediaErrorName(player, what) +
                ", extra: " + extra);
        a_2.a("URL: '" + getDefaultUrl() + "'", new Object[0]);

        // stopPlayback can throw IllegalStateException when the player is in an invalid state;
        // catching it lets the reset and the state change below still run.
        try {
            stopPlayback();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reset the media player so that another video file can be used.
        player.reset();

        setState(6);
        return true;
    }

    void handleSeekComplete(IMediaPlayer player) {
        a_2.a("Seek complete", new Object[0]);
        setState(9);
    }

    /**
     * Runs when prepareAsync finishes. Playback starts only when a default URL is set, then state
     * 8 follows. A start position is applied only when it is present and above zero: 0 means no
     * seek, while 90000 is passed to seekTo.
     */
    void handlePrepared(IMediaPlayer player) {
        a_2.a( "MediaPlayer prepared...", new Object[0]);
        if(!getDefaultUrl().isEmpty()) {
            mediaPlayer.start();
        }
        setState(8);
        getSourceInternal().getStartPosition()
                .filter(PositiveLongPredicate.getInstance())
                .ifPresent(SeekConsumer.create(this));
    }

    /**
     * After the end of media the player is reset, the wake lock is released and state 1 is set;
     * the reset player needs a new prepare() before it can play again.
     */
    void handleCompletion(IMediaPlayer player) {
        a_2.a("Media complete", new Object[0]);
        player.reset();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        setState(1);
    }

    /**
     * With no default URL this only sets state 5. Otherwise it starts the player; an
     * IllegalStateException, such as one from starting before preparation completes, is caught and
     * passed to a_2.d instead of being thrown.
     */
    @Override
    public void play() {
        if(getDefaultUrl().isEmpty())
            setState(5);
        else {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                a_2.d(String.valueOf(e));
            }
        }
    }

    /**
     * Starts asynchronous loading of the source URL; an absent or empty URL sets state 5 and
     * returns early. Otherwise a running playback is stopped, a fresh player is built, the wake
     * lock is held during loading, and prepareAsync later triggers handlePrepared through
     * PreparedListener.
     */
    @Override
    public void prepare() {
        com.annimon.stream.Optional optURL = getSourceInternal().getUrl();

        // NonEmptyStringPredicate turns an empty URL into an absent one, so both an empty and a
        // missing URL take this branch.
        if (!optURL.filter(NonEmptyStringPredicate.getInstance())
                .isPresent()) {
            setState(5);
            return;
        }
        a_2.a("start()", new Object[0]);
        if (isPlaying()) {
            stopPlayback();
        }
        try {
            a_2.a("Cleaning media player info...", new Object[0]);
            // resetPlayer replaces mediaPlayer, so the data source and surface below are set on
            // the new instance and must come after this call.
            resetPlayer();
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }

            // When needsReset is set, the data comes from inputStream's file descriptor instead of
            // the URL; the URL branch passes an empty header map.
            if (needsReset) {
                mediaPlayer.setDataSource(inputStream.getFD());
            } else {
                HashMap<String, String> headers = new HashMap<>();
                mediaPlayer.setDataSource((String) optURL.get(), headers);
            }
            a_2.a("Set URL to MP: " + (String) optURL.get(), new Object[0]);
            // Surface attachment goes through runOnUiThread, so when prepare() is called off the
            // UI thread it may run after prepareAsync below has started.
            activity.runOnUiThread(SurfaceAttacher.create(this));
            setState(13);
            engine.start();
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /**
     * Called from SurfaceAttacher on the UI thread; it passes the holder's current surface to
     * setSurface, which ignores the surface unless it is valid.
     */
    void attachSurface() {
        setSurface(surfaceHolder.getSurface(), activity);
    }

    /**
     * Runs the base class stop first, then stops and resets the player. Any exception from the
     * player is caught, so the wake lock below is still released.
     */
    @Override
    public void stopPlayback() {
        super.stopPlayback();
        a_2.a("stop()", new Object[0]);

        try {
            // Only a playing player gets LanguageVariants reset and is stopped; an idle one is
            // only reset.
            if (mediaPlayer.isPlaying()) {
                LanguageVariants.reset();
                mediaPlayer.stop();
                mediaPlayer.reset();
            } else {
                mediaPlayer.reset();
            }
        } catch (Exception e) { e.printStackTrace(); }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void pause() {
        // Pausing and state 4 happen only while the player is playing, but the wake lock is
        // released in every case.
        a_2.a("pause()", new Object[0]);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(4);
        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * The long position is narrowed to int, so values above 2,147,483,647 wrap; for example
     * 2,147,483,648 becomes -2,147,483,648.
     */
    public void seek(long pos) {
        mediaPlayer.seekTo((int) pos);
    }

    /**
     * Takes the larger of the player's duration and the metadata's mDurationUS and divides it by
     * 1000. For example, 5000 and 5,000,000 give 5,000,000 / 1000 = 5000. An IllegalStateException
     * yields 0.
     */
    @Override
    public long getDuration() {
        long duration;
        try {
            duration = Math.max(mediaPlayer.getDuration(),
                    mediaPlayer.getMediaInfo().mMeta.mDurationUS);
        } catch (IllegalStateException e) {
            duration = 0;
        }
        return duration / 1000;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Always reports the fixed code 100, whatever state the player is actually in.
     */
    @Override
    public int getPlaybackState() {
        return 100;
    }

    /**
     * An invalid surface is ignored. A valid one replaces any previous surface, which is cleared
     * first. Exceptions are caught and printed, not thrown.
     */
    @Override
    public void setSurface(Surface surface, Activity owner) {
        try {
            if (surface.isValid()) {
                mediaPlayer.setSurface(null);
                mediaPlayer.setSurface(surface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from setDisplay are caught and printed, so callers never see a failure here.
     */
    @Override
    public void clearSurface() {
        try {
            mediaPlayer.setDisplay(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no effect on the player.
     */
    @Override
    public void resume() {
        return;
    }

    /**
     * Releases the native player and the wake lock; mediaPlayer keeps the released instance until
     * a later prepare() calls resetPlayer and replaces it.
     */
    @Override
    public void release() {
        a_2.a("release()", new Object[0]);
        mediaPlayer.release();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Passes the speed only to a_2.b; the player's speed is not changed.
     */
    @Override
    public void onPlaybackEvent(int speed) {
        a_2.b("setSpeed(" + speed + ")");
    }

    /**
     * Always returns 1.
     */
    @Override
    public int getSelectedVideoTrack() {
        a_2.b("getSpeed(): 1");
        return 1;
    }

    /**
     * getVolume always answers 0, and setVolume leaves the player unchanged.
     */
    @Override
    public int getVolume() {
        a_2.b("IjkPlayer doesn't support volume control");
        return 0;
    }

    @Override
    public void setVolume(int volume) {
        a_2.c("IjkPlayer doesn't support volume control");
    }

    /**
     * Track selection requests are not forwarded to the player; the id goes only to a_2.b, and
     * setSubtitleTrack below does the same.
     */
    @Override
    public void setAudioTrack(int nativeTrackId) {
        a_2.b("setAudioTrack(" + nativeTrackId + ")");
    }

    @Override
    public void setSubtitleTrack(int nativeTrackId) {
        a_2.b("setSpuTrack(" + nativeTrackId + ")");
    }

    /**
     * Both buffered values are 0 unless the player is playing. While it plays, getBufferedPosition
     * returns the player's duration and getBufferedDuration returns its current position.
     */
    @Override
    public long getBufferedPosition() {
        return mediaPlayer.isPlaying() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getBufferedDuration() {
        return mediaPlayer.isPlaying() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Same narrowing to int as seek; handlePrepared reaches this method through SeekConsumer.
     */
    public void seekTo(long pos) {
        mediaPlayer.seekTo((int) pos);
    }

    @Override
    public void onMessage(String subtitlesEncoding) {
        a_2.b("setSubtitlesEncoding(" + subtitlesEncoding + ")");
    }

    /**
     * Each call builds a new placeholder track with id 0 and name "unknown"; getAudioTrack and
     * getTextTrack do the same.
     */
    @Override
    public AudioTrack getVideoTrack() {
        a_2.b("getVideoPID()");
        return new DefaultTrackPid(0, "unknown", new String[]{"", ""});
    }

    @Override
    public io.reactivex.Observable<AudioTrack> getAudioTracks() {
        a_2.b("getAudioPIDs()");
        return audioPids;
    }

    @Override
    public AudioTrack getAudioTrack() {
        a_2.b("getAudioPID()");
        return new DefaultTrackPid(0, "unknown", new String[]{"", ""});
    }

    @Override
    public io.reactivex.Observable<AudioTrack> getSubtitleTracks() {
        a_2.b("getSubtitlePIDs()");
        return subtitlePids;
    }

    @Override
    public AudioTrack getTextTrack() {
        a_2.b("getSubtitlePID()");
        return new DefaultTrackPid(0, "unknown", new String[]{"", ""});
    }

    @Override
    public boolean isLive() {
        return false;
    }
}
