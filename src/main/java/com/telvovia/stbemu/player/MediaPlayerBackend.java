/*
 * Plays media through Android's MediaPlayer under the AbstractPlayer contract. resetPlayer builds
 * a MediaPlayer and attaches the listener objects below, and each of them forwards to a
 * package-private callback here. A play cycle runs prepare (data source, surface binding on the UI
 * thread, state 13, prepareAsync), then onPrepared (start and an optional seek to the start
 * position). It ends in onCompletion, onError or stopPlayback, each of which resets the
 * MediaPlayer to idle. The player field is the shared state: it is null only after release, and
 * the methods here that use it check for null first.
 */
package com.telvovia.stbemu.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;

import com.annimon.stream.Optional;
import net.digitalstb.R;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.VideoSize;

import java.io.IOException;

import io.reactivex.Observable;
import h.a.a_2;

public class MediaPlayerBackend extends AbstractPlayer {
    private MediaPlayer player = null;
    /**
     * Created once per backend and reattached to every new MediaPlayer in resetPlayer, so a
     * rebuilt player reports to the same backend.
     */
    private MediaPlayer.OnErrorListener errorListener = ErrorListener2.of(this);
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = SeekCompleteListener2.of(this);
    private MediaPlayer.OnInfoListener infoListener = InfoListener2.of(this);
    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = VideoSizeListener2.of(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = BufferingListener.getInstance();
    private MediaPlayer.OnPreparedListener preparedListener = PreparedListener2.of(this);
    private MediaPlayer.OnCompletionListener completionListener = CompletionListener2.of(this);

    public MediaPlayerBackend() {
        initSurface();
        resetPlayer();
    }

    /**
     * Maps the error code to a name and a localized description and sets state 6. It then stops
     * and resets the MediaPlayer, which also releases the wake lock through stopPlayback.
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String mediaErrorString;
        String mediaErrorDetailedString;

        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                mediaErrorString = "MEDIA_ERROR_UNKNOWN";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_UNKNOWN);
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                mediaErrorString = "MEDIA_ERROR_SERVER_DIED";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_SERVER_DIED);
                break;
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                mediaErrorString = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                mediaErrorString = "MEDIA_ERROR_TIMED_OUT";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_TIMED_OUT);
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                mediaErrorString = "MEDIA_ERROR_UNSUPPORTED";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_UNSUPPORTED);
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                mediaErrorString = "MEDIA_ERROR_MALFORMED";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_MALFORMED);
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                mediaErrorString = "MEDIA_ERROR_IO";
                mediaErrorDetailedString = getActivity().getString(R.string.MEDIA_ERROR_IO);
                break;
            default:
                // Codes outside the listed constants, for example what = 42, give the name "HZ
                // what 42" and the description " unknown. Code 42".
                mediaErrorString = "HZ what " + what;
                mediaErrorDetailedString = " unknown. Code " + what;
                break;
        }

        setState(6);
        a_2.d("Video error: " + mediaErrorString + ", what = " + findMediaErrorName(mediaPlayer, what) + ", extra: " + extra);
        a_2.a("URL: '" + getDefaultUrl() + "': " + mediaErrorDetailedString);
        // stopPlayback and reset can throw IllegalStateException in a state that rejects them;
        // catching it lets the handler still return true.
        try {
            stopPlayback();
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            a_2.b(e);
        }

        return true;
    }

    /**
     * Runs after any seek finishes, whether it came from seek, seekTo or the start-position seek
     * in onPrepared.
     */
    void onSeekComplete(MediaPlayer mediaPlayer) {
        a_2.a("Seek complete");
        setState(9);
    }

    /**
     * Turns info codes into state changes: buffering start sets 11, and buffering end or a
     * metadata update sets 2. The server-died code sets 6, as onError does, and every other code
     * leaves the state alone.
     */
    boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        String infoString;
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                infoString = "MEDIA_INFO_BAD_INTERLEAVING";
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                infoString = "MEDIA_INFO_BUFFERING_END";
                setState(2);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                infoString = "MEDIA_INFO_BUFFERING_START";
                setState(11);
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                infoString = "MEDIA_INFO_NOT_SEEKABLE";
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                setState(2);
                infoString = "MEDIA_INFO_METADATA_UPDATE";
                break;
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                infoString = "MEDIA_INFO_UNKNOWN";
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                infoString = "MEDIA_INFO_VIDEO_TRACK_LAGGING";
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                infoString = "MEDIA_ERROR_SERVER_DIED";
                setState(6);
                break;
            default:
                infoString = "default: " + what;
                break;
        }
        a_2.a("Got media info: " + infoString + ", extra: " + extra);

        return true;
    }

    /**
     * Copies the media duration into the inherited position field. It then writes the reported
     * size as both the video size and the visible size of the shared VideoSize, with the size
     * method from settings, before reapplyVideoSize.
     */
    void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        a_2.a("VideoSize: duration: " + mediaPlayer.getDuration() + ": " + width + ": " + height);
        position = mediaPlayer.getDuration();
        VideoSize videoSize = getPlayerState();
        videoSize.setSizeMethod(settings.getSizeMethod());
        videoSize.setVideoWidth(width);
        videoSize.setVideoHeight(height);
        videoSize.setVisibleWidth(width);
        videoSize.setVisibleHeight(height);
        reapplyVideoSize();
    }

    /**
     * Runs once prepareAsync finishes. Playback starts only when a default URL is set, with engine
     * started before player.
     */
    void onPrepared(MediaPlayer mediaPlayer) {
        a_2.a("MediaPlayer prepared...");
        if (player != null) {
            if (!getDefaultUrl().isEmpty()) {
                engine.start();
                player.start();
            }
            // State 8 is set whether or not playback started. The following seek runs only for a
            // positive start position: 30000 seeks, 0 does not.
            setState(8);
            // Seek to the stored start position, if there is one
            getSourceInternal().getStartPosition()
                .filter(HasValuePredicate.getInstance())
                .ifPresent(SeekLongConsumer.of(this));
        }
    }

    /**
     * reset returns the finished player to idle, so play alone cannot restart it and prepare must
     * set a data source again.
     */
    void onCompletion(MediaPlayer mediaPlayer) {
        a_2.a("Media complete");
        mediaPlayer.reset();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        setState(1);
    }

    /**
     * Any old MediaPlayer is reset and released to free its native resources before the
     * replacement is built. The new player uses the music stream and receives all seven listener
     * fields.
     */
    public void resetPlayer() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (player != null) {
            player.reset();
            player.release();
        }

        player = null;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnVideoSizeChangedListener(videoSizeListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        player.setOnInfoListener(infoListener);
        player.setOnErrorListener(errorListener);
        player.setOnSeekCompleteListener(seekCompleteListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public void play() {
        // An empty default URL sets state 5, the same state prepare sets when the source URL is
        // missing or empty.
        if (getDefaultUrl().isEmpty()) {
            setState(5);
        } else {
            if (player != null) {
                // start throws IllegalStateException when the player is not prepared, for example
                // after onCompletion has reset it; the exception is caught here.
                try {
                    player.start();
                } catch (IllegalStateException e) {
                    a_2.d(String.valueOf(e));
                }
            }
        }
    }

    @Override
    public void prepare() {
        Optional<String> url = getSourceInternal().getUrl();

        if (url.filter(NonEmptyStringPredicate2.getInstance()).isPresent()) {
            a_2.a("start()");
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }

            try {
                a_2.a("Cleaning media player info...");
                resetPlayer();
                if (player != null) {
                    // When needsReset is set, the data source is the file descriptor of
                    // inputStream rather than the URL.
                    if (needsReset) {
                        player.setDataSource(inputStream.getFD());
                    } else {
                        player.setDataSource(url.get());
                    }
                    a_2.a("Set URL to MP: " + url.get());
                    // runOnUiThread may run this later, so the surface can be bound after
                    // prepareAsync has already been called.
                    activity.runOnUiThread(StartRunnable.of(this));
                    // Set before prepareAsync so that onPrepared's state 8 always follows it.
                    setState(13);
                    player.prepareAsync();
                }
            } catch (IllegalStateException | IOException e) {
                a_2.b(e);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        } else {
            setState(5);
        }
    }

    /**
     * Runs from StartRunnable; setSurface ignores the surface unless it is valid.
     */
    void bindSurface() {
        setSurface(surfaceHolder.getSurface(), activity);
    }

    @Override
    public void pause() {
        // State 4 is set even when nothing is playing, and the wake lock is released in both
        // cases.
        setState(4);
        if (player != null && player.isPlaying()) {
            player.pause();
            setState(4);
        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Does nothing without a player. Otherwise it seeks through SeekConsumer2, which narrows the
     * position to int as seekTo does.
     */
    public void seek(long seekPosition) {
        Optional.ofNullable(player)
            .ifPresent(SeekConsumer2.create(seekPosition));
    }

    @Override
    public long getDuration() {
        // Returns 0 when there is no player or the call throws. MediaPlayer's -1 for media without
        // a known duration, such as a live stream, passes through unchanged.
        long result = 0;
        a_2.a("getDuration()");

        if (player != null) {
            try {
                result = player.getDuration();
            } catch (Exception e) {
                a_2.b(e);
            }
        }

        a_2.a("    -> " + result);

        return result;
    }

    @Override
    public long getCurrentPosition() {
        // A position past a known duration becomes 0: position 5000 with duration 4000 gives 0. A
        // duration of 0 or below, such as -1, lets any position through, and an exception also
        // leaves 0.
        long result = 0;
        a_2.a("getCurrentPosition()");

        if (player != null) {
            try {
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                if (duration <= 0 || position <= duration) {
                    result = position;
                } else {
                    result = 0;
                    a_2.c("Got incorrect position: " + position + ", should be less than " + duration);
                    a_2.c("    -> fixed to " + result);
                }
            } catch (Exception e) {
                a_2.b(e);
            }
        }
        a_2.a("    -> " + result);

        return result;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return 100;
    }

    @Override
    public void setSurface(Surface surface, Activity activity) {
        try {
            // Applies the surface only if it is valid and a player exists. A null surface throws
            // NullPointerException here, which the catch absorbs.
            if (surface.isValid() && player != null) {
                player.setSurface(surface);
            }
        } catch (Exception e) {
            a_2.b(e);
        }
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
        // After this the field stays null until prepare calls resetPlayer, and methods needing a
        // player do nothing or return defaults.
        if (player != null) {
            player.release();
            player = null;
        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onPlaybackEvent(final int speed) {
        a_2.b("setSpeed(" + speed + ")");
    }

    @Override
    public int getSelectedVideoTrack() {
        a_2.b("getSpeed(): 1");
        return 1;
    }

    @Override
    public int getVolume() {
        a_2.b("getVolume()");
        return 0;
    }

    @Override
    public void setVolume(final int volume) {
        a_2.b("setVolume(" + volume + ")");
    }

    @Override
    public void stopPlayback() {
        // stop is called only while the player is playing, and reset follows in both branches, so
        // the player ends idle and needs prepare to play again. Exceptions are caught, and the
        // wake lock is still released.
        super.stopPlayback();
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    LanguageVariants.reset();
                    player.stop();
                    player.reset();
                } else {
                    player.reset();
                }
            } catch (Exception e) {
                a_2.b(e);
            }

        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void setAudioTrack(int index) {
        a_2.b("setAudioTrack(" + index + ")");
    }

    @Override
    public void setSubtitleTrack(int index) {
        a_2.b("setSpuTrack(" + index + ")");
    }

    @Override
    public long getBufferedPosition() {
        if (player != null && player.isPlaying()) {
            return player.getDuration();
        }

        return 0L;
    }

    @Override
    public long getBufferedDuration() {
        if (player != null && player.isPlaying()) {
            return player.getCurrentPosition();
        }

        return 0L;
    }

    public void seekTo(long position) {
        if (player == null) {
            return;
        }

        // The cast truncates to int, so 2147483648 wraps to -2147483648.
        player.seekTo((int) position);
    }

    @Override
    public void onMessage(String encoding) {
        a_2.b("setSubtitlesEncoding(" + encoding + ")");
    }

    @Override
    public AudioTrack getVideoTrack() {
        return new DefaultTrackPid();
    }

    @Override
    public Observable<AudioTrack> getAudioTracks() {
        Observable<AudioTrack> result;
        a_2.a("getAudioPIDs()");

        // MediaPlayer.getTrackInfo exists from API 16, so older devices get an empty stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            result = getAudioPIDsApi16();
        } else {
            result = Observable.empty();
            a_2.c("Method getAudioPIDs() is only available since Android 16 and upper");
        }

        return result;
    }

    @TargetApi(16)
    private Observable<AudioTrack> getAudioPIDsApi16() {
        // An absent player gives an empty Observable. Otherwise the track list is read on
        // subscribe from the MediaPlayer that is current when this method is called. The cast is
        // needed because the Function is raw.
        return (Observable<AudioTrack>) getTrackCandidates()
            .filter(HasPlayerPredicate.getInstance())
            .map(TrackInfoMapper.getInstance())
            .orElse(Observable.empty());
    }

    private Optional<MediaPlayer> getTrackCandidates() {
        return Optional.ofNullable(player);
    }

    @Override
    public AudioTrack getAudioTrack() {
        a_2.a("getAudioPID()");
        AudioTrack result;
        // API 21 adds getSelectedTrack, so the selected audio track is reported there. API 16 to
        // 20 falls back to the first audio track in the list, and older devices get a default
        // track.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result = findAudioPidApi21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            result = findAudioPidApi16();
        } else {
            result = new DefaultTrackPid();
            a_2.c("Method getAudioPID() is only available since Android 16 and upper");
        }

        return result;
    }

    @TargetApi(16)
    private AudioTrack findAudioPidApi16() {
        DefaultTrackPid result = new DefaultTrackPid();
        if (player != null) {
            try {
                MediaPlayer.TrackInfo[] trackInfo = player.getTrackInfo();
                int count = 0;
                // count is the index in the full track list, so for [video, audio] the result has
                // index 1. If there is no audio track, or getTrackInfo throws, the default
                // DefaultTrackPid is returned.
                for (MediaPlayer.TrackInfo track : trackInfo) {
                    if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                        result = new DefaultTrackPid(count, track.toString(), new String[]{track.getLanguage()});
                        break;
                    }
                    count++;
                }
            } catch (Exception e) {
                a_2.b(e);
            }

        }

        return result;
    }

    @TargetApi(21)
    private AudioTrack findAudioPidApi21() {
        DefaultTrackPid result = new DefaultTrackPid();
        if (player != null) {
            try {
                MediaPlayer.TrackInfo[] trackInfo = player.getTrackInfo();
                int audioTrack = player.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
                // getSelectedTrack returns a negative index when no audio track is selected; the
                // bounds check then keeps the default result, as it does for an index past the
                // list.
                if (audioTrack >= 0 && audioTrack < trackInfo.length) {
                    MediaPlayer.TrackInfo track = trackInfo[audioTrack];
                    result = new DefaultTrackPid(audioTrack, track.toString(), new String[]{track.getLanguage()});
                }
            } catch (Exception e) {
                a_2.b(e);
            }

        }

        return result;
    }

    @Override
    public Observable<AudioTrack> getSubtitleTracks() {
        a_2.a("getSubtitlePIDs()");

        Observable<AudioTrack> result = Observable.empty();

        return result;
    }

    public DefaultTrackPid getSubtitlePID3() {
        a_2.a("getSubtitlePID()");
        return new DefaultTrackPid();
    }

    @Override
    public AudioTrack getTextTrack() {
        return getSubtitlePID3();
    }

}
