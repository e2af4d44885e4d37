/*
 * Plays media through an ExoPlayer instance behind the AbstractPlayer interface. prepare()
 * releases any earlier player, takes the wake lock, starts audioReceiver and engine, and then
 * calls initPlayer, which builds a track selector, the player and one media source, and registers
 * this object and a PlayerEventListener for callbacks. Control and query methods forward to the
 * player only when one exists, and otherwise return 0 or false or do nothing. Track lists and
 * current tracks come from walking the renderers whose type code matches 1 (audio), 2 (video) or 3
 * (subtitles), and selectTrack writes overrides back using those codes and the ids that
 * createTrack hands out. Callbacks refresh trackSelections, draw subtitle cues, report a missing
 * audio track and map playback errors to player states, and most of the rest only trace.
 */
package com.telvovia.stbemu.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.telvovia.stbemu.player.events.PlayerEventListener;
import com.telvovia.stbemu.player.api.AudioTrack;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.Locale;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

/**
 * Implements six callback interfaces so that one object can be registered with the player for
 * several kinds of events; the casts in initPlayer choose which registration overload each call
 * uses.
 */
public final class PlayerController
        extends AbstractPlayer
        implements com.google.android.exoplayer2.a.c_2.b_2, com.google.android.exoplayer2.a.d_2,
                   com.google.android.exoplayer2.e_2.a_2, com.google.android.exoplayer2.e.f_2.a_2,
                   com.google.android.exoplayer2.f.k.a_2, com.google.android.exoplayer2.j.e_2
{
    /**
     * Shared by every instance; selectTrack builds each override it sets with this factory.
     */
    private static final com.google.android.exoplayer2.g.f_2.a_2 selectionFactory =
            new com.google.android.exoplayer2.g.d_2.a_2();
    /**
     * One meter serves all instances. It feeds the adaptive selection factory in initPlayer and,
     * when requested, the data source factories, so bandwidth estimates carry over from one player
     * to the next.
     */
    private static final com.google.android.exoplayer2.h.k bandwidthMeter = new com.google.android.exoplayer2.h.k();
    private static final CookieManager cookieManager;

    /**
     * Runs once per class load; ACCEPT_ORIGINAL_SERVER accepts a cookie only when it comes from
     * the server that set it.
     */
    static
    {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    protected SubtitleView subtitleView;
    private com.google.android.exoplayer2.p player;
    private com.google.android.exoplayer2.g.e_2 trackSelector;
    /**
     * Package-private, and replaced by the track-change callback a(m, g_2). The constructor starts
     * it empty so that the track walks can call a(i) before any callback arrives.
     */
    com.google.android.exoplayer2.g.g_2 trackSelections;
    private com.google.android.exoplayer2.a.c_2 audioReceiver;
    private Uri mediaUri;
    private com.google.android.exoplayer2.h.f_2.a_2 dataSourceFactory;
    /**
     * Set true by initPlayer and by the error callback; releasePlayer leaves it unchanged.
     */
    private boolean prepared;
    private PlayerEventListener playerListener;
    private String userAgent;
    /**
     * A no-argument Handler binds to the looper of the thread that runs the constructor;
     * buildMediaSource passes it, with playerListener, to every media source it creates.
     */
    private Handler handler;

    public PlayerController()
    {
        trackSelections = new com.google.android.exoplayer2.g.g_2();
        // userAgent must be set before the next line, because buildHttpDataSourceFactory reads it
        // while the shared factory is being built.
        userAgent = com.google.android.exoplayer2.i.s.a(getActivity(), "ExoPlayer");
        dataSourceFactory = buildDataSourceFactory(true);
        handler = new Handler();

        // The default cookie handler is process-wide. This check stops repeated constructions from
        // reinstalling the same manager, but any different default already installed is replaced.
        if (CookieHandler.getDefault() != cookieManager)
        {
            CookieHandler.setDefault(cookieManager);
        }

        // Called last, so subtitleView is assigned before any cue callback can reach a(List).
        initSurface();
    }

    @Override public void initSurface()
    {
        super.initSurface();

        // The activity layout must contain subtitle_view; the cue callback draws into this view.
        subtitleView = getActivity().findViewById(net.digitalstb.R.id.subtitle_view);
        subtitleView.b();
        subtitleView.a();
    }

    @Override public void releaseSurface()
    {
        super.releaseSurface();
    }

    @Override public void pause()
    {
        playerOptional() //
            .ifPresent((com.google.android.exoplayer2.p p) -> p.a(false));

        // Runs even when there is no player, so the state becomes 4 in either case.
        setState(4);
    }

    @Override public void seekTo(long milliseconds)
    {
        // Without a player the seek is dropped silently.
        playerOptional() //
            .ifPresent((com.google.android.exoplayer2.p p) -> p.a(milliseconds));
    }

    /**
     * Wraps the possibly null player, so every forwarding method can skip its call once
     * releasePlayer has cleared the field.
     */
    private com.annimon.stream.Optional<com.google.android.exoplayer2.p> playerOptional()
    {
        return com.annimon.stream.Optional.ofNullable(player);
    }

    @Override public long getCurrentPosition()
    {
        // Returns 0 when there is no player; the result is traced before it is returned.
        return traceReturn(playerOptional() //
               .map((com.google.android.exoplayer2.p p) -> p.i()) //
               // an unset time is reported as zero
               .map((Long position) -> position == -9223372036854775807L ? 0L : position) //
               .orElse(0L));
    }

    @Override public long getDuration()
    {
        return traceReturn(playerOptional() //
               .map((com.google.android.exoplayer2.p p) -> p.h()) //
               // an unset time is reported as zero
               .map((Long duration) -> duration == -9223372036854775807L ? 0L : duration) //
               .orElse(0L));
    }

    @Override public boolean isPlaying()
    {
        // True only when a() returns 3 and b() is true; false when there is no player.
        return playerOptional() //
                .map((com.annimon.stream.function.Function<com.google.android.exoplayer2.p, Boolean>) p -> p.a() == 3 && p.b()) //
                .orElse(false);
    }

    @Override public int getPlaybackState()
    {
        // Returns the raw value of a(), or 0 without a player. The value is not translated into
        // the codes that setState uses.
        return playerOptional() //
                .map((com.google.android.exoplayer2.p p) -> p.a()) //
                .orElse(0);
    }

    @Override public void setSurface(Surface surface, Activity activity)
    {
        playerOptional() //
            .ifPresent((com.google.android.exoplayer2.p p) -> p.a(surface));
    }

    @Override public void clearSurface()
    {
        // The cast selects the a(Surface) overload from the player's single-argument a methods and
        // passes it null.
        playerOptional() //
            .ifPresent((com.google.android.exoplayer2.p p) -> p.a((Surface) null));
    }

    /**
     * Leaves the player untouched; play() is the method that passes true to it.
     */
    @Override public void resume()
    {
    }

    @Override public void release()
    {
        // Releases the player only when the static value s.a is above 23. Otherwise the player
        // stays until stopPlayback or the next prepare.
        if (com.google.android.exoplayer2.i.s.a > 23)
        {
            releasePlayer();
        }
    }

    @Override public void stopPlayback()
    {
        // The base class is stopped first, and then b() is called on the receiver that prepare
        // created.
        super.stopPlayback();
        try
        {
            if (audioReceiver != null)
            {
                audioReceiver.b();
            }
        } catch (IllegalArgumentException e)
        {
            // ignored
        }
        // Reached even when b() threw IllegalArgumentException, so the player is released on every
        // call.
        releasePlayer();
    }

    @Override public void onPlaybackEvent(int event)
    {
        trace(event);
    }

    @Override public int getSelectedVideoTrack()
    {
        // Always reports 1, whichever track the player has selected.
        return traceReturn(1);
    }

    @Override public int getVolume()
    {
        // Volume is not read from the player; this always returns 0.
        return 0;
    }

    /**
     * The argument is ignored, so volume changes have no effect here.
     */
    @Override public void setVolume(int repeatMode)
    {

    }

    /**
     * Returns an empty DefaultTrackPid instead of null, so getAudioTrack, getVideoTrack and
     * getTextTrack never pass null on from this method.
     */
    private DefaultTrackPid getTrack(int targetTrackType)
    {

        return com.annimon.stream.Optional.ofNullable(trackSelector) //
                       .map((com.google.android.exoplayer2.g.e_2 selector) -> findTrack(targetTrackType, selector))
                       .filter((DefaultTrackPid track) -> track != null).orElse(new DefaultTrackPid());
    }

    /**
     * Walks the renderers in order and returns the first track, in group then track order, that
     * the current selection marks as selected, taken from the first renderer of the given type
     * that has one. Returns null when the player, the selector or the track info is missing, or
     * when nothing is selected.
     */
    DefaultTrackPid findTrack(int targetTrackType, com.google.android.exoplayer2.g.e_2 selector)
    {
        if (player == null || selector == null)
        {
            return null;
        }
        com.google.android.exoplayer2.g.e_2.a_2 trackInfo = selector.a();

        if (trackInfo == null)
        {
            return null;
        }

        final int rendererCount = trackInfo.a;

        for (int i = 0; i < rendererCount; i++)
        {
            final int trackType = player.a(i);

            if (trackType == targetTrackType)
            {
                final com.google.android.exoplayer2.e.m trackGroups = trackInfo.a(i);
                // The selection for renderer i may be null, and isTrackSelected treats null as not
                // selected.
                com.google.android.exoplayer2.g.f_2 trackSelection = trackSelections.a(i);

                for (int groupIndex = 0, count = trackGroups.b; groupIndex < count; ++groupIndex)
                {
                    com.google.android.exoplayer2.e.l trackGroup = trackGroups.a(groupIndex);

                    for (int trackIndex = 0, trackCount = trackGroup.a;
                         trackIndex < trackCount; ++trackIndex)
                    {
                        if (isTrackSelected(trackSelection, trackGroup, trackIndex))
                        {
                            return createTrack(trackInfo, trackSelection, trackGroup, i, trackIndex, groupIndex);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds one list entry. The id is groupIndex + 1 so that 0 stays free for the Disabled entry,
     * and selectTrack subtracts 1 to recover the group; for example, a track in group 2 gets id 3.
     * The last argument is format.f, the same field that describeFormat uses as the MIME type.
     */
    private DefaultTrackPid createTrack(com.google.android.exoplayer2.g.e_2.a_2 trackInfo,
                                        com.google.android.exoplayer2.g.f_2 trackSelection,
                                        com.google.android.exoplayer2.e.l trackGroup, int rendererIndex,
                                        int trackIndex, int groupIndex)
    {
        final Format format = trackGroup.a(trackIndex);
        // getLanguage reads the same field x.
        final String[] languages = LanguageNames.fromCode(format.x);
        final String description = describeFormat(format);
        // The support value is read for this exact renderer, group and track, and then reduced by
        // mapSupport.
        int supportStatus = mapSupport(trackInfo.a(rendererIndex, groupIndex, trackIndex));
        final boolean selected = isTrackSelected(trackSelection, trackGroup, trackIndex);
        return new DefaultTrackPid(groupIndex + 1, description, languages, supportStatus, selected, format.f);
    }

    private io.reactivex.Observable<AudioTrack> getTrackObservable(int targetTrackType)
    {
        // Observable.create defers the walk until subscription, and each subscriber runs
        // emitTracks again, so the list reflects the player and selections as they are at
        // subscribe time.
        return io.reactivex.Observable.create((io.reactivex.ObservableEmitter<AudioTrack> request) -> emitTracks(targetTrackType, request));
    }

    /**
     * For each renderer of the given type, this emits a "Disabled" entry with id 0 and then every
     * track in every group, whether or not it is selected. With no player, selector or track info
     * it completes without emitting anything.
     */
    void emitTracks(int trackType, io.reactivex.ObservableEmitter<AudioTrack> request) throws Exception
    {
        if (player == null || trackSelector == null)
        {
            request.onComplete();
            return;
        }
        final com.google.android.exoplayer2.g.e_2.a_2 trackInfo = trackSelector.a();

        if (trackInfo == null)
        {
            // Without track info the walk is skipped but onComplete below still runs, so
            // subscribers see an empty, completed stream after this log line.
            h.a.a_2.a("Current track is not available");
        } else
        {
            final int rendererCount = trackSelections.a;

            for (int i = 0; i < rendererCount; i++)
            {
                final int type = player.a(i);

                if (type == trackType)
                {
                    final com.google.android.exoplayer2.e.m trackGroups = trackInfo.a(i);
                    com.google.android.exoplayer2.g.f_2 trackSelection = trackSelections.a(i);
                    // One Disabled entry is emitted for each matching renderer, before that
                    // renderer's tracks.
                    final DefaultTrackPid disabled = new DefaultTrackPid(0, "Disabled",
                                                                         new String[] {"", ""});
                    request.onNext(disabled);

                    for (int groupIndex = 0, count = trackGroups.b; groupIndex < count; ++groupIndex)
                    {
                        com.google.android.exoplayer2.e.l trackGroup = trackGroups.a(groupIndex);

                        for (int trackIndex = 0, trackCount = trackGroup.a;
                             trackIndex < trackCount; ++trackIndex)
                        {
                            // Every track is emitted, selected or not. Tracks in the same group
                            // share an id; for example, two tracks in group 0 both get id 1.
                            final DefaultTrackPid track = createTrack(trackInfo, trackSelection, trackGroup, i, trackIndex, groupIndex);
                            request.onNext(track);
                        }
                    }
                }
            }
        }
        request.onComplete();
    }

    /**
     * Compares the group returned by d() with the given group by reference, so an equal group held
     * in a different object does not match. c(index) must also return something other than -1.
     */
    private boolean isTrackSelected(com.google.android.exoplayer2.g.f_2 trackSelection,
                                    com.google.android.exoplayer2.e.l group, int index)
    {
        return trackSelection != null && trackSelection.d() == group &&
               trackSelection.c(index) != -1;
    }

    /**
     * Reduces the raw support value to three levels: 0 and 1 become 1, 2 stays 2, and any other
     * value, including 3 or a negative one, becomes 0.
     */
    private static int mapSupport(int selectionSupport)
    {
        switch (selectionSupport)
        {
            case 0: // fall through
            case 1:
                return 1;

            case 2:
                return 2;

            default:
                return 0;
        }
    }

    private static String describeFormat(Format format)
    {
        final String id = getId(format);
        final String bitrate = describeBitrate(format);
        final String mimeType = format.f;
        h.a.a_2.a("Format: %s", format);
        h.a.a_2.a("Metadata: %s", format.d);
        String message;

        if (com.google.android.exoplayer2.i.h_2.b(format.f))
        {
            // Empty parts keep their slots in the join, so a missing resolution leaves adjacent
            // separators such as ", , ".
            message = org.apache.commons.lang3.StringUtils.join(new String[] {id, mimeType, describeResolution(format), bitrate}, ", ");
        } else if (com.google.android.exoplayer2.i.h_2.a(format.f))
        {
            message = String.format(Locale.getDefault(), "%s: %s (%s%s)", //
                                    format.a == null ? Integer.valueOf(-1) : format.a, //
                                    getLanguage(format),//
                                    mimeType,//
                                    bitrate.length() > 0 ? '@' + bitrate : "");
        } else
        {
            message = String.format(Locale.getDefault(), "%s: %s", //
                                    format.a == null ? Integer.valueOf(-1) : format.a,
                                    getLanguage(format));
        }
        if (message.length() == 0)
        {
            message = "unknown";
        }
        return message;
    }

    private static String describeResolution(Format format)
    {
        // Returns "" unless both width j and height k are known, since -1 in either one marks it
        // unknown; 1280 and 720 give "1280x720".
        if (format.j == -1 || format.k == -1)
        {
            return "";
        } else
        {
            return format.j + "x" + format.k;
        }
    }

    private static String getLanguage(Format format)
    {
        // "und", the ISO 639 code for an undetermined language, is shown as nothing, the same as a
        // missing code.
        return TextUtils.isEmpty(format.x) || "und".equals(format.x) ? "" : format.x;
    }

    private static String describeBitrate(Format format)
    {
        // Locale.US keeps the decimal separator a dot whatever the device locale. 2500000 becomes
        // "2.50Mbit", and -1 becomes "".
        return format.b == -1 ? "" : String.format(Locale.US, "%.2fMbit",
                                                   format.b / 1000000f);
    }

    private static String getId(Format format)
    {
        return format.a == null ? "" : format.a;
    }

    /**
     * An index of 0 or less clears the override on each renderer of the given type. An index k
     * above 0 sets an override on group k - 1, track 0, which matches the ids from createTrack;
     * for example, choosing id 3 selects the first track of group 2. Every renderer of that type
     * receives the same override.
     */
    private void selectTrack(int targetTrackType, int index)
    {
        trace(targetTrackType, index);

        if (player == null || trackSelector == null)
        {
            h.a.a_2.d("selectTrack error. Player: %s, trackSelector: %s", player, trackSelector);
            return;
        }
        final com.google.android.exoplayer2.g.e_2.a_2 trackInfo = trackSelector.a();

        final int rendererCount = trackSelections.a;

        for (int i = 0; i < rendererCount; i++)
        {
            if (player.a(i) == targetTrackType)
            {
                com.google.android.exoplayer2.e.m trackGroups = trackInfo.a(i);

                if (index > 0)
                {
                    com.google.android.exoplayer2.g.e_2.b_2 selectionOverride = new com.google.android.exoplayer2.g.e_2
                            .b_2(selectionFactory, index - 1, 0);

                    trackSelector.a(i, trackGroups, selectionOverride);
                } else
                {
                    trackSelector.a(i, trackGroups, null);
                }
            }
        }

    }

    @Override public void setAudioTrack(int trackIndex)
    {
        // 1 is the audio type code, as in getAudioTrack and getAudioTracks.
        selectTrack(1, trackIndex);
    }

    @Override public void setSubtitleTrack(int trackIndex)
    {
        selectTrack(3, trackIndex);
    }

    @Override public long getBufferedPosition()
    {
        // Both buffered values pass through as the player returns them, or 0 without a player.
        // Unlike position and duration, they are neither traced nor checked for the unset value.
        return playerOptional() //
                .map((com.google.android.exoplayer2.p p) -> p.j()) //
                .orElse(0L);
    }

    @Override public long getBufferedDuration()
    {
        return playerOptional() //
                .map((com.google.android.exoplayer2.p p) -> p.k()) //
                .orElse(0L);
    }

    @Override public void onMessage(String message)
    {
        trace(message);
    }

    @Override public AudioTrack getVideoTrack()
    {
        return getTrack(2);
    }

    @Override public io.reactivex.Observable<AudioTrack> getAudioTracks()
    {
        return getTrackObservable(1);
    }

    @Override public AudioTrack getAudioTrack()
    {
        return getTrack(1);
    }

    @Override public io.reactivex.Observable<AudioTrack> getSubtitleTracks()
    {
        return getTrackObservable(3);
    }

    @Override public AudioTrack getTextTrack()
    {
        return getTrack(3);
    }

    @Override public boolean isLive()
    {
        // Always false, whatever is playing.
        return false;
    }

    @Override public void play()
    {
        // Only passes true to a(boolean); unlike pause, no state is set here.
        playerOptional() //
            .ifPresent((com.google.android.exoplayer2.p p) -> p.a(true));
    }

    /**
     * Order matters here. releasePlayer runs first so that initPlayer, which builds only when
     * player is null, creates a fresh player. Next the wake lock is taken if it is not held, state
     * 13 is set, audioReceiver is created with the activity and this and then started with a(),
     * the URI is stored, and engine is started. When a storage permission request is issued, the
     * player is not built here.
     */
    @Override public void prepare()
    {
        releasePlayer();
        trace();

        if (!wakeLock.isHeld())
        {
            wakeLock.acquire();
        }
        setState(13);
        audioReceiver = new com.google.android.exoplayer2.a.c_2(getActivity(), this);
        audioReceiver.a();

        // mediaUri is read only by the storage permission check; initPlayer builds its source from
        // getDefaultUrl().
        mediaUri = Uri.parse(getSourceInternal().getUrl().orElse(""));
        engine.start();

        if (!requestStoragePermission())
        {
            initPlayer(true);
        }
    }

    @TargetApi(23) private boolean needsStoragePermission(Uri uri)
    {
        // True only when s.a is at least 23, the static check s.a(uri) holds, and the activity has
        // not been granted READ_EXTERNAL_STORAGE.
        return com.google.android.exoplayer2.i.s.a >= 23 && com.google.android.exoplayer2.i.s.a(uri) && //
               getActivity().checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23) private boolean requestStoragePermission()
    {
        if (needsStoragePermission(mediaUri))
        {
            // Request code 0 goes to the activity, and its permission callback receives the
            // result. Returning true tells prepare to skip initPlayer.
            getActivity().requestPermissions(new String[] {READ_EXTERNAL_STORAGE}, 0);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when a player already exists, so repeated calls keep the current one. Otherwise
     * it builds the selector on an adaptive factory around the shared meter, gives that selector
     * to a new PlayerEventListener, and creates the player with the selector, a new c_2, null and
     * 0.
     */
    private void initPlayer(boolean playWhenReady)
    {
        if (player == null)
        {
            com.google.android.exoplayer2.g.a_2.a_3 adaptiveBandwidthFactory =
                    new com.google.android.exoplayer2.g.a_2.a_3(bandwidthMeter);

            trackSelector = new com.google.android.exoplayer2.g.c_2(adaptiveBandwidthFactory);
            playerListener = new PlayerEventListener(trackSelector);
            player = com.google.android.exoplayer2.f_2.a(getActivity(), //
                                           trackSelector, //
                                           new com.google.android.exoplayer2.c_2(), //
                                           null, //
                                           0);
            // Registers this object under four callback interfaces and playerListener under two,
            // one of them the metadata interface.
            player.a((com.google.android.exoplayer2.e_2.a_2) this);
            player.a((com.google.android.exoplayer2.e_2.a_2) playerListener);
            player.a((com.google.android.exoplayer2.a.d_2) this);
            player.a((com.google.android.exoplayer2.j.e_2) this);
            player.a((com.google.android.exoplayer2.metadata.c_2.a_2) playerListener);
            player.a((com.google.android.exoplayer2.f.k.a_2) this);
            // surfaceHolder comes from the base class and must already hold a surface at this
            // point.
            player.a(surfaceHolder.getSurface());

            com.google.android.exoplayer2.e.h_2[] mediaSources = new com.google.android.exoplayer2.e.h_2[1];
            String uriExtension = "";
            // With an empty uriExtension, buildMediaSource takes the type from the URL's last path
            // segment.
            mediaSources[0] = buildMediaSource(Uri.parse(getDefaultUrl()), uriExtension);
            // The array holds one source, so that source is used directly.
            com.google.android.exoplayer2.e.h_2 mediaSource = mediaSources.length == 1 ? mediaSources[0]
                                                              : new com.google.android.exoplayer2.e.d_2(mediaSources);


            // The source is set first and then playWhenReady is passed; prepared is set only after
            // both calls.
            player.a(mediaSource);
            player.a(playWhenReady);
            prepared = true;
        }
    }

    private com.google.android.exoplayer2.h.f_2.a_2 buildDataSourceFactory(boolean useBandwidthMeter)
    {
        // The meter is attached only when requested. The constructor requests it, but the fresh
        // factories built in buildMediaSource cases 0 and 1 do not.
        return new com.google.android.exoplayer2.h.m(context, useBandwidthMeter ? bandwidthMeter : null,
                                                      buildHttpDataSourceFactory(useBandwidthMeter));
    }

    private com.google.android.exoplayer2.h.q.a_2 buildHttpDataSourceFactory(boolean useBandwidthMeter)
    {
        // Reads userAgent, which the constructor sets before the first call.
        return new com.google.android.exoplayer2.h.o(userAgent, useBandwidthMeter ? bandwidthMeter : null);
    }

    private com.google.android.exoplayer2.e.h_2 buildMediaSource(Uri uri, String overrideExtension)
    {
        String extensionOrUri;
        if (!TextUtils.isEmpty(overrideExtension))
        {
            extensionOrUri = '.' + overrideExtension;
        } else
        {
            extensionOrUri = uri.getLastPathSegment();
        }

        // Any code from s.i other than 0 to 3 throws IllegalStateException, which propagates out
        // of initPlayer and prepare.
        int type = com.google.android.exoplayer2.i.s.i(extensionOrUri);
        switch (type)
        {
            case 0:
                // Cases 0 and 1 pass a fresh factory without the meter as the first factory and
                // wrap the shared dataSourceFactory in a nested builder. Cases 2 and 3 use the
                // shared factory directly, and case 3 also receives a new c.c_2.
                return new com.google.android.exoplayer2.e.b.c_2(uri, buildDataSourceFactory(false), new com.google.android.exoplayer2.e.b.f_2.a_2
                        (dataSourceFactory), handler, playerListener);
            case 1:
                return new com.google.android.exoplayer2.e.d.d_2(uri, buildDataSourceFactory(false), new com.google.android.exoplayer2.e.d.a_2.a_3
                        (dataSourceFactory), handler, playerListener);
            case 2:
                return new com.google.android.exoplayer2.e.c.e_2(uri, dataSourceFactory, handler, playerListener);
            case 3:
                return new com.google.android.exoplayer2.e.f_2(uri, dataSourceFactory, new com.google.android.exoplayer2.c.c_2(), handler, playerListener);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Calls c() and drops player, trackSelector and playerListener, so playerOptional becomes
     * empty and initPlayer can build again. trackSelections, prepared, audioReceiver and the wake
     * lock are left as they are.
     */
    private void releasePlayer()
    {
        if (player != null)
        {
            player.c();
            player = null;
            trackSelector = null;
            playerListener = null;

        }
    }

    /**
     * From here on, most listener callbacks only pass their arguments to trace. The ones that also
     * act are a(Surface), a(List), a(m, g_2) and a(d_2).
     */
    @Override public void a(com.google.android.exoplayer2.q timeline, Object manifest)
    {
        trace(timeline, manifest);
    }

    @Override public void j_()
    {
        trace();
    }

    @Override public void a(Surface surface)
    {
        trace();
        // This callback moves the state to 8.
        setState(8);
    }

    @Override public void a(int audioSessionId)
    {
        trace(audioSessionId);
    }

    @Override public void b(String decoderName, long initializedTimestampMs,
                            long initializationDurationMs)
    {
        trace(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override public void b(Format format)
    {
        trace(format);
    }

    @Override public void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs)
    {
        trace(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override public void a(boolean isLoading)
    {
        trace(isLoading);
    }

    @Override public int getVideoWidth()
    {
        // When o() yields no Format, the message is logged and 0 is returned. A known format
        // passes its width j through unchanged, so a width of -1 comes back as -1.
        return playerOptional() //
                .map((com.google.android.exoplayer2.p p) -> p.o()) //
                .map((Format format) -> format.j) //
                .orElseGet(() -> {
                    h.a.a_2.a("Video format width not found!");
                    return 0;
                });
    }

    @Override public int getVideoHeight()
    {
        // Mirrors getVideoWidth, using height k.
        return playerOptional() //
                .map((com.google.android.exoplayer2.p p) -> p.o()) //
                .map((Format format) -> format.k) //
                .orElseGet(() -> {
                    h.a.a_2.a("Video format height not found!");
                    return 0;
                });
    }

    @Override public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio)
    {
        trace(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override public void a(IOException error)
    {
        trace(error);
    }

    /**
     * Keeps the latest selections for the track walks, substituting an empty g_2 for null. Then,
     * for each renderer, it records the index within its group of the last selected track for
     * types 1, 2 and 3, visiting renderers, groups and tracks in order. Nothing is logged or
     * published when the track info is null.
     */
    @Override public void a(com.google.android.exoplayer2.e.m trackGroups, com.google.android.exoplayer2.g.g_2 trackSelections)
    {
        trace(trackSelections);

        if (trackSelections == null)
        {
            this.trackSelections = new com.google.android.exoplayer2.g.g_2();
        } else
        {
            this.trackSelections = trackSelections;
        }

        int videoTrack = -1;
        int audioTrack = -1;
        int subtitleTrack = -1;

        com.google.android.exoplayer2.g.e_2.a_2 trackInfo = trackSelector.a();

        if (trackInfo != null)
        {
            for (int i = 0; i < trackInfo.a; i++)
            {
                com.google.android.exoplayer2.e.m availableTrackGroups = trackInfo.a(i);
                com.google.android.exoplayer2.g.f_2 trackSelection = this.trackSelections
                        .a(i);
                int type = player.a(i);

                for (int groupIndex = 0, count = availableTrackGroups.b; groupIndex < count; ++groupIndex)
                {
                    com.google.android.exoplayer2.e.l trackGroup = availableTrackGroups.a(groupIndex);

                    for (int trackIndex = 0, trackCount = trackGroup.a;
                         trackIndex < trackCount; ++trackIndex)
                    {
                        final boolean selected = isTrackSelected(trackSelection, trackGroup, trackIndex);

                        if (selected)
                        {
                            // Type codes other than 1, 2 and 3 fall to the default case and are
                            // ignored.
                            switch (type)
                            {
                                case 1:
                                    audioTrack = trackIndex;
                                    break;
                                case 2:
                                    videoTrack = trackIndex;
                                    break;
                                case 3:
                                    subtitleTrack = trackIndex;
                                    break;
                                default:

                                    break;
                            }
                        }
                    }
                }
            }
            h.a.a_2.a("Video: %d, audio: %d, subtitles: %d", videoTrack, audioTrack,
                      subtitleTrack);

            // Only audio produces an event: with no selected audio track, a TrackDescriptor with
            // id 0 and the audio_tracks_not_supported text is published. For example, one audio
            // renderer whose selection covers track 2 of group 0 leaves audioTrack at 2, and no
            // event is sent.
            if (audioTrack < 0)
            {
                eventSubject.onNext(new TrackDescriptor(0,
                                                    context.getString(net.digitalstb.R.string.audio_tracks_not_supported)));
            }
        }
    }

    @Override public void a(com.google.android.exoplayer2.a.b_2 audioCapabilities)
    {
        trace(audioCapabilities);
    }

    @Override public void a(List<com.google.android.exoplayer2.f.b_2> cues)
    {
        trace(cues);
        // subtitleView is set by initSurface during construction, so every cue list goes straight
        // to the view.
        subtitleView.a(cues);
    }

    @Override public void a(com.google.android.exoplayer2.b.d_2 counters)
    {
        trace(counters);
    }

    @Override public void a(String decoderName, long initializedTimestampMs,
                            long initializationDurationMs)
    {
        trace(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override public void a(Format format)
    {
        trace(format);
    }

    @Override public void a(int count, long elapsedMs)
    {
        trace(count, elapsedMs);
    }

    @Override public void b(com.google.android.exoplayer2.b.d_2 counters)
    {
        trace(counters);
    }

    @Override public void a(boolean playWhenReady, int playbackState)
    {
        trace(playWhenReady, playbackState);
    }

    @Override public void d(com.google.android.exoplayer2.b.d_2 counters)
    {
        trace(counters);
    }

    @Override public void c(com.google.android.exoplayer2.b.d_2 counters)
    {
        trace(counters);
    }

    /**
     * Maps player errors to states and, for decoder failures, publishes a message.
     */
    @Override public void a(com.google.android.exoplayer2.d_2 e)
    {
        trace(e);

        String errorString = null;

        // Only type 1 errors are inspected further; any other type sets state 6.
        if (e.type == 1)
        {
            Exception cause = e.a();

            // Message text is chosen only for this cause. Without a decoder name, the text depends
            // on whether the nested cause is a d.d_2.b_2 or a secure decoder was required, and
            // otherwise it reports the MIME type. With a decoder name, that name is reported.
            if (cause instanceof com.google.android.exoplayer2.d.b_2.a_2)
            {
                com.google.android.exoplayer2.d.b_2.a_2 decoderInitializationException =
                        (com.google.android.exoplayer2.d.b_2.a_2) cause;

                if (decoderInitializationException.decoderName == null)
                {
                    if (decoderInitializationException.getCause() instanceof com.google.android.exoplayer2.d.d_2.b_2)
                    {
                        errorString = context.getString(net.digitalstb.R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired)
                    {
                        errorString = context.getString(net.digitalstb.R.string.error_no_secure_decoder,
                                                        decoderInitializationException
                                                                .mimeType);
                    } else
                    {
                        errorString = context.getString(net.digitalstb.R.string.error_no_decoder,
                                                        decoderInitializationException
                                                                .mimeType);
                    }
                } else
                {
                    errorString = context.getString(net.digitalstb.R.string.error_instantiating_decoder,
                                                    decoderInitializationException
                                                            .decoderName);
                }
            }
            // This check runs separately from the one above. A cause of h.q.b_2 gives 6. f_2.b_2
            // or the decoder exception gives 15 for renderer index 2, 16 for index 1 and 14
            // otherwise, and any other cause gives 14. For example, a decoder exception with no
            // decoder name, no secure requirement and a plain nested cause on renderer 1 sets 16
            // and publishes error_no_decoder.
            if (cause instanceof com.google.android.exoplayer2.h.q.b_2)
            {
                setState(6);
            } else if (cause instanceof com.google.android.exoplayer2.e.f_2.b_2 ||
                       cause instanceof com.google.android.exoplayer2.d.b_2.a_2)
            {
                if (e.rendererIndex == 2)
                {
                    setState(15);
                } else if (e.rendererIndex == 1)
                {
                    setState(16);
                } else
                {
                    setState(14);

                }
            } else
            {
                setState(14);
            }
        } else
        {
            setState(6);
        }

        // Only the decoder branch sets errorString, so other errors change the state without
        // logging or publishing any text. The descriptor carries e.type, which is always 1 when
        // this runs.
        if (errorString != null)
        {
            h.a.a_2.d(errorString);
            eventSubject.onNext(new TrackDescriptor(e.type, errorString));
        }

        prepared = true;
    }
}
