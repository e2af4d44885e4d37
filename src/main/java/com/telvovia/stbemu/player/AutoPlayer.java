/*
 * Fronts a sequence of interchangeable players: one ConfigNode at a time is current, chosen by
 * name from playerNames through PlayerManager.replacePlayer. Most Player calls are forwarded to it
 * through wrapCurrentPlayer and return a fixed default such as 0, false or null when there is
 * none. The current player's state events are subscribed with callbacks built on PlayerManager's
 * status subject; onStatus moves to the next name on error code 6 or format codes 14 to 16,
 * resubscribes, resumes, and then passes the event on to the subject. resetPlayerOrder restarts
 * the sequence from the first name, both at construction and in openSource.
 */
package com.telvovia.stbemu.player;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PlayerStatus;

class AutoPlayer extends AbstractPlayer {
    /**
     * Order in which players are tried. With playerIndex at -1, nextPlayer skips 0 and picks
     * "exo", then skips 1 and picks "ijk". On the third call skip(2) finds nothing, so the
     * fallback supplier calls getFirstPlayerName, which resets the index and returns "exo".
     */
    private static String[] playerNames = new String[] {
            "exo",
            "ijk"
    };

    /**
     * Stays null until the first subscription is made. It is disposed before each replacement and
     * again in onDetach.
     */
    private io.reactivex.disposables.Disposable statusSubscription = null;

    /**
     * Set to null by releaseCurrent, which is why every delegating method checks it before use.
     */
    private ConfigNode currentPlayer;
    /**
     * Position of the last name tried, where -1 means none. nextPlayer pre-increments it before
     * skipping, so it must be reset to -1 to start again from the first name.
     */
    private int playerIndex = -1;

    /**
     * Set by status 13 and cleared by 8. Only the error path reads it, so after an error the
     * replacement player is resumed only if preparing was seen and play had not started since.
     */
    private boolean needRestartChannel = false;

    public AutoPlayer() {
        // The constructor already selects and subscribes a player, so a fresh instance has a
        // current player before any call arrives.
        h.a.a_2.a("Creating auto player");
        resetPlayerOrder();
    }

    private ConfigNode nextPlayer() {
        h.a.a_2.a("nextPlayer()");
        // The ++ runs while the stream is built, so playerIndex advances on every call, including
        // calls that fall back to the first name.
        final String nextPlayer = (String) Stream.of(playerNames)
                                        .skip(++playerIndex)
                                        .findFirst()
                                        .map(PlayerNameSelector.instance())
                                        .orElseGet(PlayerNameSupplier.create(this));
        // The outgoing currentPlayer is handed over together with the new class, and the returned
        // node becomes the caller's new current player.
        return PlayerManager.getInstance().replacePlayer(currentPlayer, PlayerManager.getPlayerClass(nextPlayer));
    }

    // Fallback once every player has been tried: start over with the first one
    String getFirstPlayerName() {
        // Reached only through PlayerNameSupplier, when no name is left at the incremented index.
        // The index and state are changed here, inside the stream's orElseGet.
        playerIndex = -1;
        setState(14);
        return playerNames[0];
    }

    private void resetPlayerOrder() {
        h.a.a_2.a("resetPlayerOrder()");

        // Without this reset, nextPlayer would continue from whatever index the previous source
        // left behind.
        playerIndex = -1;
        currentPlayer = nextPlayer();
        // Subscribes to the new player's events. The subscription it replaces is disposed first.
        updateStatusSubscription();
    }

    private void updateStatusSubscription() {
        h.a.a_2.a("updateStatusSubscription()");
        // The old subscription is disposed even when currentPlayer is null, so the replaced
        // player's events stop being observed. In that case the field keeps the disposed
        // reference.
        if (statusSubscription != null) {
            statusSubscription.dispose();
        }
        if (currentPlayer != null) {
            io.reactivex.subjects.Subject<PlayerStatus> statusSubject = PlayerManager.getInstance().getStatusSubject();
            // The success callback gets both this wrapper and the subject; the error and
            // completion callbacks get only the subject.
            statusSubscription =
                    currentPlayer.getStateEvents().subscribe(ResultRelay.create(this, statusSubject),
                                                     ErrorForwarder.create(statusSubject),
                                                     CompletionForwarder.create(statusSubject));
        }
    }

    /**
     * Reacts to a few status codes and then forwards the event to the subject on every path. Any
     * code not listed here passes through with no change of state.
     */
    void onStatus(io.reactivex.subjects.Subject<PlayerStatus> subject, PlayerStatus e) throws Exception {
        h.a.a_2.a("Got status from player: %s", e);

        switch (e.getStatus()) {
            //Error received from child player
            case 6:
                h.a.a_2.a("Got error on player " + currentPlayer + ". Switching to the next one.");
                // The failing player's subscription is dropped first so nothing more from it is
                // handled while the switch is in progress.
                statusSubscription.dispose();
                // The event is marked stopped before it is forwarded to the subject at the end of
                // the method.
                e.setStopped(true);
                // The new player gets its own status subscription before it is restarted.
                currentPlayer = nextPlayer();
                updateStatusSubscription();
                // Example: events 13 then 6 leave needRestartChannel true, so the new player is
                // resumed. With 13, 8, then 6 it is false, and the new player waits.
                restartChannelIfNeeded();
                break;
            case 8:
                h.a.a_2.a("EVENT_PLAY_START: needRestartChannel: false");
                needRestartChannel = false;
                break;
            case 13:
                h.a.a_2.a("EVENT_PREPARING: needRestartChannel: true");
                needRestartChannel = true;
                break;
            //Wrong format. Trying again
            case 14:
            case 15:
            case 16:
                h.a.a_2.a("Format not supported. Switching to the next player.");

                // Unlike the error case, the replacement is resumed regardless of
                // needRestartChannel.
                statusSubscription.dispose();
                e.setStopped(true);
                currentPlayer = nextPlayer();
                updateStatusSubscription();
                currentPlayer.resume();
                break;
        }

        // Runs after any switch, so subscribers see the triggering event with stopped set, after
        // the new player is already in place.
        subject.onNext(e);
    }

    private void restartChannelIfNeeded() {
        if (needRestartChannel) {
            h.a.a_2.a("Restarting channel");
            if (currentPlayer != null) {
                currentPlayer.resume();
            }
        }
    }

    //region Player interface
    @Override
    public void pause() {
        // pause and resume check the field directly instead of going through wrapCurrentPlayer;
        // both do nothing when there is no player.
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
    }

    @Override
    public void resume() {
        if (currentPlayer != null) {
            currentPlayer.resume();
        }
    }

    @Override
    public void stopPlayback() {
        // The base class is stopped first, then the current child player, if any.
        super.stopPlayback();

        wrapCurrentPlayer().ifPresent(ConfigNode::stopPlayback);
    }

    @Override
    public void play() {
        wrapCurrentPlayer().ifPresent(ConfigNode::play);
    }

    @Override
    public void seekTo(long position) {
        // LongAction carries the position to the player; nothing happens when no player is
        // current.
        wrapCurrentPlayer().ifPresent(LongAction.create(position));
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when no player is current.
        return (Long) wrapCurrentPlayer().map(ConfigNode::getCurrentPosition).orElse(0L);
    }

    @Override
    public long getDuration() {
        return (Long) wrapCurrentPlayer().map(DurationGetter.getInstance()).orElse(0L);
    }

    @Override
    public boolean isPlaying() {
        return (Boolean) wrapCurrentPlayer().map(PlayingGetter.instance()).orElse(false);
    }

    @Override
    public int getPlaybackState() {
        // VideoSizeGetter returns the child's getPlaybackState, so that value is passed through
        // here, or 0 when there is none.
        return (Integer) wrapCurrentPlayer().map(VideoSizeGetter.instance()).orElse(0);
    }

    @Override
    public void setSurface(Surface surface, Activity activity) {
        wrapCurrentPlayer().ifPresent(SurfaceSetter.create(surface, activity));
    }
    //endregion

    @Override
    public void prepare() {
        wrapCurrentPlayer().ifPresent(PrepareAction.instance());
    }


    @Override
    public void clearSurface() {
        wrapCurrentPlayer().ifPresent(SurfaceClearAction.instance());
    }

    @Override
    public void release() {
        // PlayerReleaser calls releaseCurrent. After that currentPlayer is null, so later calls
        // return defaults until openSource picks a player again.
        wrapCurrentPlayer().ifPresent(PlayerReleaser.create(this));
    }

    void releaseCurrent(ConfigNode e) {
        // The child is released before the reference is cleared.
        e.release();
        currentPlayer = null;
    }

    @Override
    public void setVolume(int value) {
        wrapCurrentPlayer().ifPresent(VolumeSetter.create(value));
    }

    @Override
    public int getVolume() {
        return (Integer) wrapCurrentPlayer().map(VolumeGetter.instance()).orElse(0);
    }

    @Override
    public int getSelectedVideoTrack() {
        return (Integer) wrapCurrentPlayer().map(ConfigNode::getSelectedVideoTrack).orElse(0);
    }

    @Override
    public void setAudioTrack(int cropMode) {
        wrapCurrentPlayer().ifPresent(IntEventConsumerA.create(cropMode));
    }

    @Override
    public void setSubtitleTrack(int scaleMode) {
        wrapCurrentPlayer().ifPresent(IntEventConsumerB.create(scaleMode));
    }

    @Override
    public void onPlaybackEvent(int value) {
        wrapCurrentPlayer().ifPresent(IntAction.create(value));
    }

    @Override
    public long getBufferedPosition() {
        return (Long) wrapCurrentPlayer().map(ConfigNode::getBufferedPosition).orElse(0L);
    }

    @Override
    public long getBufferedDuration() {
        return (Long) wrapCurrentPlayer().map(BufferLoadGetter.getInstance()).orElse(0L);
    }

    @Override
    public void onMessage(String url) {
        wrapCurrentPlayer().ifPresent(StringEventConsumer.create(url));
    }

    @Override
    public void onDetach() {
        h.a.a_2.d("deinit");

        // The base class detaches first, then the status subscription is disposed, then the child
        // gets ReleaseAction. Unlike release, currentPlayer is left set here.
        super.onDetach();

        if (statusSubscription != null) {
            statusSubscription.dispose();
        }

        wrapCurrentPlayer().ifPresent(ReleaseAction.instance());
    }

    @Override
    public MediaSource getSource() {
        // Without a player, the fallback supplier provides the source instead of null.
        return (MediaSource) wrapCurrentPlayer().map(PlaybackInfoGetter.instance()).orElseGet(EmptyPlaybackInfoSupplier.instance());
    }

    @Override
    public void setSource(MediaSource source) {
        wrapCurrentPlayer().ifPresent(SourceAction.create(source));
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Returns null when no player is current, so callers must handle a missing view.
        return (SurfaceView) wrapCurrentPlayer().map(ConfigNode::getSurfaceView).orElse(null);
    }

    @Override
    public String getDefaultUrl() {
        return (String) wrapCurrentPlayer().map(ConfigNode::getDefaultUrl).orElse("");
    }

    @Override
    public boolean isLive() {
        return (Boolean) wrapCurrentPlayer().map(ConfigNode::isLive).orElse(false);
    }

    @Override
    public void openSource(MediaSource source) {
        // Each new source starts over from the first player name with a fresh subscription before
        // the source is handed to that player.
        resetPlayerOrder();
        wrapCurrentPlayer().ifPresent(SecondSourceAction.create(source));
    }

    @Override
    public boolean setUrl(String url, boolean overlay, String mime) {
        // Returns false when no player is current, without attempting anything.
        return (Boolean) wrapCurrentPlayer().map(NamedSessionCall.create(url, overlay, mime)).orElse(false);
    }

    @Override
    public boolean isFullScreen() {
        // The logged value uses its own null check and agrees with the returned value: false when
        // no player is current.
        h.a.a_2.a("isFullScreen() -> " + wrapCurrentPlayer() + " => "
                + (currentPlayer != null && currentPlayer.isFullScreen()));
        return (Boolean) wrapCurrentPlayer().map(ConfigNode::isFullScreen).orElse(false);
    }

    @Override
    public void setMuteState(boolean mute) {
        wrapCurrentPlayer().ifPresent(SecondFlagAction.create(mute));
    }

    @Override
    public void setVideoLayout(int left, int top, int right, int bottom) {
        wrapCurrentPlayer().ifPresent(SecondQuadAction.create(left, top, right, bottom));
    }

    @Override
    public void applyVideoSize(int width, int height, int parWidth, int parHeight) {
        wrapCurrentPlayer().ifPresent(QuadAction.create(width, height, parWidth, parHeight));
    }

    @Override
    public void applyMargins() {
        wrapCurrentPlayer().ifPresent(ConfigNode::applyMargins);
    }

    @Override
    public void updateVideoScale() {
        wrapCurrentPlayer().ifPresent(ConfigNode::updateVideoScale);
    }

    @Override public boolean isPaused() {
        // Direct null check: false when no player is current.
        return null != currentPlayer && currentPlayer.isPaused();
    }

    @Override
    public void setMuted(boolean mute) {
        wrapCurrentPlayer().ifPresent(FlagAction.create(mute));
    }

    @Override
    public void selectAudioTrack(int index) {
        wrapCurrentPlayer().ifPresent(ThirdIntAction.create(index));
    }

    @Override
    public void selectSubtitleTrack(int index) {
        wrapCurrentPlayer().ifPresent(SecondIntAction.create(index));
    }

    @Override
    public long getPlaybackFlags() {
        // Returns 0 when no player is current.
        return currentPlayer != null ? currentPlayer.getPlaybackFlags() : 0;
    }

    @Override
    public AudioTrack getAudioTrack() {
        // A new default track object is built on each call without a player.
        return (AudioTrack) wrapCurrentPlayer().map(TrackPidGetter.instance()).orElseGet(DefaultTrackPid::new);
    }

    @Override public io.reactivex.Observable<AudioTrack> getAudioTracks() {
        return (io.reactivex.Observable) wrapCurrentPlayer().map(SessionSourceGetter.instance()).orElseGet(DefaultSupplier.instance());
    }

    @Override
    public AudioTrack getTextTrack() {
        return (AudioTrack) wrapCurrentPlayer().map(SubtitleTrackGetter.instance()).orElseGet(SubtitleTrackSupplier.instance());
    }

    @Override public io.reactivex.Observable<AudioTrack> getSubtitleTracks() {
        return (io.reactivex.Observable) wrapCurrentPlayer().map(SecondSessionSourceGetter.instance()).orElseGet(SecondDefaultSupplier.instance());
    }

    @Override
    public AudioTrack getVideoTrack() {
        return (AudioTrack) wrapCurrentPlayer().map(ConfigNode::getVideoTrack).orElseGet(DefaultTrackPid::new);
    }

    /**
     * Takes a snapshot of currentPlayer at call time; the delegating methods route through this
     * Optional.
     */
    private Optional<ConfigNode> wrapCurrentPlayer() {
        return Optional.ofNullable(currentPlayer);
    }

    @Override
    protected void attachLoggingCallback(SurfaceHolder holder) {
        // Null holders are ignored; otherwise a helper built with this wrapper receives the
        // holder.
        Optional.ofNullable(holder).ifPresent(PlayerSurfaceSetter.create(this));
    }

    void addSurfaceCallback(SurfaceHolder e) {
        // Registers the mSurfaceCallback field; removeSurfaceCallback passes the same instance, so
        // removal matches this registration.
        e.addCallback(mSurfaceCallback);
    }

    @Override
    protected void attachSurfaceCallback(SurfaceHolder holder) {
        // Null holders are ignored; otherwise a helper built with this wrapper receives the
        // holder.
        Optional.ofNullable(holder).ifPresent(PlayerSurfaceReset.create(this));
    }

    void removeSurfaceCallback(SurfaceHolder e) {
        e.removeCallback(mSurfaceCallback);
    }

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceOwner() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            h.a.a_2.a("mSurfaceCallback::surfaceCreated");
            // Nothing is attached when no player is current at the moment the surface appears.
            wrapCurrentPlayer().ifPresent(SurfaceCallback.create(this, holder));
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            h.a.a_2.a("mSurfaceCallback::surfaceDestroyed");
            try {
                // Exceptions from releasing on destruction are caught and printed instead of
                // escaping the callback.
                wrapCurrentPlayer().ifPresent(ReleasePlayerAction.instance());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            try {
                h.a.a_2.a("mSurfaceCallback::surfaceChanged << " + holder.getSurface() +
                        "(format: " + format + ", width: " + width + ", height: " + height + ")");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public void attachSurface(SurfaceHolder holder, ConfigNode player) {
            // The holder's surface and the wrapper's activity go to the given player. The video
            // size is then reapplied to the new surface.
            player.setSurface(holder.getSurface(), getActivity());
            player.reapplyVideoSize();
        }
    };

    /**
     * Only reports events; it never touches a player.
     */
    private final SurfaceHolder.Callback mSubtitlesSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            h.a.a_2.a("mSubtitlesSurfaceCallback::surfaceCreated");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            try {
                h.a.a_2.a("mSubtitlesSurfaceCallback::surfaceDestroyed");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            try {
                h.a.a_2.a("mSubtitlesSurfaceCallback::surfaceChanged");

                // format is compared against constants from both PixelFormat and ImageFormat. Any
                // value outside these three falls into the last branch.
                if (format == PixelFormat.RGBX_8888) {
                    h.a.a_2.a("Pixel format is RGBX_8888");
                } else if (format == PixelFormat.RGB_565) {
                    h.a.a_2.a("Pixel format is RGB_565");
                } else if (format == ImageFormat.YV12) {
                    h.a.a_2.a("Pixel format is YV12");
                } else {
                    h.a.a_2.a("Pixel format is other/unknown");
                }

                h.a.a_2.a("surface changed: " + holder.getSurface());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public void setAspectRatio(int aspectRatio) {
        h.a.a_2.a("setAspectRatio(" + aspectRatio + ")");
        // No action is taken when no player is current.
        wrapCurrentPlayer().ifPresent(IntEventConsumerC.create(aspectRatio));
    }

    @Override
    public int getVideoWidth() {
        // Width and height both default to 0 when no player is current.
        return (Integer) wrapCurrentPlayer().map(VideoWidthGetter.instance()).orElse(0);
    }

    @Override
    public int getVideoHeight() {
        return (Integer) wrapCurrentPlayer().map(VideoHeightGetter.instance()).orElse(0);
    }
}
