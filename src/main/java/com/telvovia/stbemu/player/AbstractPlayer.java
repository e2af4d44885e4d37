/*
 * Base for the set-top-box media players: it ties an Android SurfaceView, the portal settings and
 * a shared size and state record (playerState) to the player API. openSource checks a URL and
 * hands it to setUrl, which turns it into a file URL, a direct multicast URL or a relayed one.
 * openSource then stops or prepares the engine. Video geometry flows from applyVideoSize through
 * computeLayout, which sets the window box on playerState, to updateVideoScale, which fits the
 * surface inside that box by the chosen size method. initSurface has to run before any layout or
 * URL work, because it creates the source and reads the display metrics.
 */
package com.telvovia.stbemu.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.telvovia.stbemu.player.api.AudioTrack;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigEvent;
import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PortalSettings;
import com.telvovia.stbemu.player.api.VideoSize;
import com.telvovia.stbemu.player.di.MainActions;
import com.telvovia.stbemu.resources.ResourceIds;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.browser.ManagedWebView;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class AbstractPlayer implements ConfigNode {
    protected SurfaceView surfaceView;
    protected SurfaceHolder surfaceHolder;
    protected Activity activity;
    protected Context context;
    protected ConfigRepository loader;
    protected ChannelRepository playbackStatus;
    protected io.reactivex.subjects.PublishSubject<com.telvovia.stbemu.player.api.PlayerStatus> stateEvents;
    protected io.reactivex.subjects.PublishSubject<ConfigEvent> eventSubject;
    protected com.telvovia.stbemu.player.api.PlayerController engine;
    /**
     * Supplies the top web view whose layout margins anchor the windowed video box in
     * computeLayout.
     */
    protected ChannelLoader renderer;
    protected PortalSettings settings;
    /**
     * Holds the last value accepted by setState and starts at 0; state 2 is the one
     * getPlaybackFlags treats as pausable and setState treats as finished loading.
     */
    protected int currentState;
    /**
     * Each call to setUrl clears this, on both of its branches.
     */
    protected boolean needsReset;
    protected FileInputStream inputStream;
    protected long position;

    protected PowerManager.WakeLock wakeLock;
    /**
     * Current media source: initSurface creates it, openSource and setSource replace it, and
     * setUrl writes the rewritten URL into it.
     */
    private MediaSource source;
    private DisplayMetrics displayMetrics;
    /**
     * Shared mutable record of display box, margins, video and visible sizes, sample aspect ratio,
     * size method, fullscreen flag, URL and title; every layout method reads and writes it, and
     * setPlayerState can swap it out.
     */
    private VideoSize playerState;
    /**
     * Written only by setMuted and returned by isPaused.
     */
    private boolean muted;
    private View shutterView;

    /**
     * The component's inject call runs before activity is read, because both context and the
     * shutter view are taken from that activity.
     */
    public AbstractPlayer() {
        currentState = 0;
        needsReset = false;
        wakeLock = null;
        stateEvents = io.reactivex.subjects.PublishSubject.create();
        eventSubject = io.reactivex.subjects.PublishSubject.create();
        MainActions.getComponent().inject(this);
        context = activity;
        playerState = new VideoSizeImpl();
        shutterView = getActivity().findViewById(ResourceIds.id.shutter);
    }

    @Override
    public void stopPlayback() {
        // Publishes status 5 straight to stateEvents instead of going through setState, so
        // currentState and the shutter are left unchanged.
        engine.stop();
        stateEvents.onNext(new PlayerStatus(5));
    }

    @Override
    public void onDetach() {
        trace();
    }

    @Override
    public void setAspectRatio(int position) {
        selectSize(position, false);
    }

    /**
     * Only a true write persists the method to settings; setAspectRatio and initSurface both pass
     * false. updateVideoScale then does nothing until both display and video sizes are known.
     */
    public void selectSize(int scaleType, boolean write) {
        playerState.setSizeMethod(scaleType);
        trace(scaleType, write);
        if (write) {
            settings.setSizeMethod(scaleType);
        }
        updateVideoScale();
    }

    /**
     * Binds the surface and holder, creates a fresh source, seeds the display box with full-screen
     * metrics and applies the saved size method. The wake lock is created only on the first call
     * and is not acquired here.
     */
    public void initSurface() {
        trace();

        surfaceView = (SurfaceView) activity.findViewById(ResourceIds.id.video_surface);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.RGBX_8888);
        // Through addSurfaceCallback this registers surfaceCallback, not loggingSurfaceCallback,
        // so surface creation reapplies the video size and surface destruction releases the
        // player.
        attachLoggingCallback(surfaceHolder);

        source = new com.telvovia.stbemu.player.MediaSource();
        displayMetrics = LanguageVariants.getDisplayMetrics(activity);
        h.a.a_2.a("displayMetrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);
        playerState.setDisplayWidth(displayMetrics.widthPixels);
        playerState.setDisplayHeight(displayMetrics.heightPixels);

        selectSize(settings.getSizeMethod(), false);
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, AbstractPlayer.class.getSimpleName());
        }
    }

    @Override
    public void releaseSurface() {
        trace();
        // A null holder, which is the case before initSurface, is skipped by the Optional wrapper.
        attachSurfaceCallback(surfaceHolder);
    }

    protected void attachSurfaceCallback(final SurfaceHolder holder) {
        com.annimon.stream.Optional.ofNullable(holder).ifPresent(SurfaceAttach.create(this));
    }

    void detachSurfaceCallback(SurfaceHolder holder) {
        holder.removeCallback(surfaceCallback);
    }

    protected void attachLoggingCallback(final SurfaceHolder holder) {
        com.annimon.stream.Optional.ofNullable(holder).ifPresent(this::addSurfaceCallback);
    }

    /**
     * Only logs the format and the surface; any exception is printed so it does not escape into
     * the holder's callback dispatch.
     */
    private final SurfaceHolder.Callback loggingSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            try {
                trace(holder, format, width, height);
                if (format == PixelFormat.RGBX_8888) {
                    h.a.a_2.a("Pixel format is RGBX_8888");
                } else if (format == PixelFormat.RGB_565) {
                    h.a.a_2.a("Pixel format is RGB_565");
                } else if (format == 842094169) {
                    h.a.a_2.a("Pixel format is YV12");
                } else {
                    h.a.a_2.a("Pixel format is other/unknown");
                }

                h.a.a_2.a("surface changed: " + holder.getSurface());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            trace();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            trace();
        }
    };
    /**
     * A new surface triggers reapplyVideoSize, which acts only in fullscreen. Loss of the surface
     * calls release, and a failure there is printed rather than thrown back into the holder.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            try {
                trace(holder.getSurface(), format, width, height);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            trace();
            traceReturn(holder.getSurface(), getActivity());
            reapplyVideoSize();
        }


        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            trace();

            try {
                release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    void addSurfaceCallback(SurfaceHolder holder) {
        holder.addCallback(surfaceCallback);
    }

    @Override
    public MediaSource getSource() {
        return source;
    }

    @Override
    public void setSource(MediaSource source) {
        this.source = source;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public String getDefaultUrl() {
        return getSourceInternal().getUrl().orElse("");
    }


    /**
     * Repeating the current state neither publishes nor touches the shutter. A new state is
     * published first; states 1, 5, 14, 15 and 16 then show the shutter, 2 and 8 hide it, and all
     * others leave it as it is.
     */
    protected void setState(int state) {
        trace(state);

        if (currentState == state) {
            return;
        }

        currentState = state;
        stateEvents.onNext(new PlayerStatus(state));
        switch (currentState) {
            case 1:
            case 5:
            case 14:
            case 15:
            case 16:
                showLoading();
                break;
            case 2:
            case 8:
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public long getPlaybackFlags() {
        // PlaybackStateCompat actions: play/pause, play from media id, play from search
        long capabilities = 0xe00L;

        // pause action (2) in state 2, play action (4) otherwise
        capabilities |= (currentState == 2) ? 2L : 4L;

        // Worked values: state 2 gives 0xe02 and any other state gives 0xe04.
        return capabilities;
    }

    // Name of the MediaPlayer MEDIA_ERROR_* constant with the given value
    protected static String findMediaErrorName(Object obj, Integer num) {
        // Only public static final fields whose names start with MEDIA_ERROR are compared, and the
        // first whose int value equals num wins. Reflection ignores obj for static fields, and a
        // field that cannot be read as int is printed and skipped.
        for (Field field : MediaPlayer.class.getDeclaredFields()) {
            field.setAccessible(true);
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers) && field.getName().startsWith("MEDIA_ERROR")) {
                try {
                    if (field.getInt(obj) == num) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "no error";
    }

    @Override
    public void openSource(MediaSource rawSource) {
        // A source without a URL turns into the empty string and is rejected by the first check;
        // all three early returns leave source, state and shutter untouched.
        trace(rawSource);

        String url = rawSource.getUrl().orElse("");
        if (url.isEmpty()) {
            h.a.a_2.c("URL is empty");
            return;
        }
        if (url.equals("http://blocked")) {
            h.a.a_2.a("URL is blocked");
            return;
        }
        // Reopening the URL that is already playing returns early, so the stream is not restarted.
        if (url.equals(getDefaultUrl()) && isPlaying()) {
            h.a.a_2.a("Already have this URL");
            return;
        }

        // The shutter goes up and the source is swapped before the reset to state 0; if the state
        // was already 0, setState publishes nothing.
        showLoading();
        source = rawSource;

        setState(0);


        if (url.equals("http://")) {
            h.a.a_2.a("rewriting empty URL");
            url = getDefaultUrl();
        }
        // This flag reaches setUrl as rtp: true sends udp and rtp URLs through the udpxy relay
        // rewrite, and false sends them to direct multicast.
        Boolean direct = settings.isUdpxyEnabled();
        String udpxy = settings.getUdpxyUrl();
        // setUrl returns false only for an empty URL; in that case playback is stopped instead of
        // prepared, and errors from either path are printed.
        boolean skip = !setUrl(url, direct, udpxy);
        try {
            if (skip) {
                h.a.a_2.a("Skipping empty media URL");
                stopPlayback();
            } else {
                prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setUrl(String content, boolean rtp, String udpxy) {
        // Rewrites content in one of three ways, stores the result in the current source and
        // records the relay flag and base in playerState. Since source is dereferenced,
        // initSurface or setSource must have run first.
        trace(content, rtp, udpxy, source);
        if (content.isEmpty()) {
            h.a.a_2.c("Url is empty");
            return false;
        }
        if (content.startsWith("/")) {
            content = "file://" + content.replace("//", "/").replace("/media/USB-pseudo-1",
                    Environment.getExternalStorageDirectory().getAbsolutePath());
            needsReset = false;
        } else {
            needsReset = false;
            String protocol = "";
            int protocolEnd = content.indexOf("://");
            if (protocolEnd >= 0) {
                protocol = content.substring(0, protocolEnd);
            }
            h.a.a_2.a("setURL: %s", content);
            if (!rtp && (protocol.equals("udp") || protocol.equals("rtp"))) {
                LanguageVariants.prepareMulticast(context);
                int ipIndex = content.indexOf("//") + 2;
                if (content.charAt(ipIndex) != '@') {
                    content = content.replace("//", "//@");
                    h.a.a_2.a("Inserted @ char into url -> %s", content);
                }
            } else {
                String baseUrl = settings.getCustomStreamProtocol();
                h.a.a_2.a("customStreamProtocol: %s", baseUrl);
                if (!baseUrl.equals("0") && !baseUrl.isEmpty()) {
                    content = content.replaceAll("(udp|rtp)://", baseUrl + "://");
                }
                if (protocol.equals("udp")) {
                    String converted = content.replace("udp://", udpxy + "/udp/");
                    h.a.a_2.a("Rewriting URL (udp) for UDPXY: %s -> %s", content, converted);
                    content = converted;

                } else if (protocol.equals("rtp")) {
                    String converted = content.replace("rtp://", udpxy + "/rtp/");
                    h.a.a_2.a("Rewriting URL (rtp) for UDPXY: %s -> %s", content, converted);
                    content = converted;
                }
            }
        }
        // The original rtp flag and udpxy base are stored even when the URL was not relayed.
        source.setUrl(content);
        getPlayerState().setUdpxyEnabled(rtp);
        getPlayerState().setUdpxyUrl(udpxy);
        h.a.a_2.a("file metadata: url: %s", source.getUrl().get());
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return traceReturn(playerState.isFullscreen());
    }

    @Override
    public void setVideoLayout(int layout, int aspectRatio, int width, int height) {
        // Clears the fullscreen flag so computeLayout takes the windowed branch. Traced through
        // applyVideoSize and computeLayout, layout and aspectRatio become the window's width and
        // height, and width and height become its left and top offsets, all in 1920x1080 units.
        setMuteState(false);
        applyVideoSize(layout, aspectRatio, width, height);
    }

    @Override
    public void setMuteState(boolean muted) {
        trace(muted);
        // The value stored is the record's fullscreen flag, which isFullScreen and computeLayout
        // read.
        playerState.setFullscreen(muted);
    }

    @Override
    public void reapplyVideoSize() {
        // Only fullscreen re-runs the layout: the stored video size is passed with zero offsets,
        // and computeLayout then uses the full display metrics.
        if (isFullScreen()) {
            applyVideoSize(
                    playerState.getVideoWidth(),
                    playerState.getVideoHeight(),
                    0,
                    0);
        }
    }

    @Override
    public void applyVideoSize(int width, int height, int sar_num, int sar_den) {
        trace(width, height, sar_num, sar_den);

        // A zero width or height is rejected; without a top web view nothing happens either.
        if ((width * height) == 0) {
            h.a.a_2.c("Incorrect video size(" + width + ", " + height + ")");
        } else {
            // The arguments reach computeLayout in swapped pairs, so its width parameter holds
            // this height and its sar_den parameter holds this sar_den; computeLayout's own use
            // keeps the pairs consistent.
            renderer.getTopWebView().ifPresent(view -> computeLayout(height, width, sar_den, sar_num, view));
        }
    }

    /**
     * The order matters: the surface is scaled inside the box, then the parent frame is moved to
     * the box, then the web view is redrawn.
     */
    void invalidateLayout(ManagedWebView view) {
        updateVideoScale();
        applyMargins();
        view.invalidate();
    }

    /**
     * Stored video size is forced to landscape by swapping, and non-positive dimensions are filled
     * from the arguments. The display box is then the full screen in fullscreen, or the scaled
     * window added to the web view's margins. Nothing further happens while displayMetrics is
     * null, that is before initSurface.
     */
    void computeLayout(int width, int height, int sar_den, int sar_num, ManagedWebView view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        if (playerState.getVideoWidth() < playerState.getVideoHeight()) {
            int width1 = playerState.getVideoWidth();
            playerState.setVideoWidth(playerState.getVideoHeight());
            playerState.setVideoHeight(width1);
        }
        if (playerState.getVideoHeight() <= 0) {
            playerState.setVideoHeight(width);
        }
        if (playerState.getVideoWidth() <= 0) {
            playerState.setVideoWidth(height);
        }

        if (displayMetrics != null) {
            h.a.a_2.a("DISPLAY: w:%d, h:%d", displayMetrics.widthPixels, displayMetrics.heightPixels);

            if (playerState.isFullscreen()) {
                playerState.setDisplayWidth(displayMetrics.widthPixels);
                playerState.setDisplayHeight(displayMetrics.heightPixels);
                playerState.setLeftMargin(0);
                playerState.setTopMargin(0);
            } else {
                double kw = displayMetrics.widthPixels / 1920.0;
                double kh = displayMetrics.heightPixels / 1080.0;

                // The smaller axis factor keeps the 1920x1080 layout proportional. Example: a
                // 3840x2160 screen gives 2.0, so a 960x540 window at 480,270 becomes 1920x1080 at
                // the web view margins plus 960,540.
                double select = (kh < kw) ? kh : kw;


                playerState.setTopMargin(layoutParams.topMargin + Double.valueOf(sar_den * select).intValue());
                playerState.setLeftMargin(layoutParams.leftMargin + Double.valueOf(sar_num * select).intValue());

                playerState.setDisplayWidth(Double.valueOf(height * select).intValue());
                playerState.setDisplayHeight(Double.valueOf(width * select).intValue());
            }

            // invalidateLayout touches views, so it is posted to the UI thread.
            activity.runOnUiThread(() -> invalidateLayout(view));
        }
    }

    @Override
    public void applyMargins() {
        trace();
        if (surfaceView == null) {
            return;
        }

        // The surface's parent must be a FrameLayout inside a FrameLayout; the box size and
        // margins are applied to that parent, not to the surface.
        FrameLayout surfaceHolder = (FrameLayout) surfaceView.getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceHolder.getLayoutParams();

        params.leftMargin = playerState.getLeftMargin();
        params.topMargin = playerState.getTopMargin();
        params.width = playerState.getDisplayWidth();
        params.height = playerState.getDisplayHeight();

        surfaceHolder.setLayoutParams(params);
    }

    @Override
    public void updateVideoScale() {
        trace();
        if (surfaceView == null) {
            return;
        }

        double actualWidth = playerState.getDisplayWidth();
        double actualHeight = playerState.getDisplayHeight();

        // Returns until both the display box and the video size have non-zero area, which is the
        // case once computeLayout has run.
        if ((actualWidth * actualHeight) == 0 || (playerState.getVideoWidth() * playerState.getVideoHeight()) == 0) {
            h.a.a_2.a("dw:" + actualWidth + ", dh: " + actualHeight + ", mVideoWidth: " + playerState.getVideoWidth() + ", mVideoHeight:" + playerState.getVideoHeight());
            return;
        }


        // An unknown visible area defaults to the full video size, and an unknown sample aspect
        // ratio to square pixels.
        if (playerState.getVisibleWidth() == 0 || playerState.getVisibleHeight() == 0) {
            playerState.setVisibleWidth(playerState.getVideoWidth());
            playerState.setVisibleHeight(playerState.getVideoHeight());
        }

        if (playerState.getSarNum() == 0 || playerState.getSarDen() == 0) {
            playerState.setSarNum(1);
            playerState.setSarDen(1);
        }
        h.a.a_2.a("mSarNum:" + playerState.getSarNum() + ", mSarDen:" + playerState.getSarDen());
        // Example: 720x576 visible with SAR 16:15 gives a corrected width of 768 and an aspect of
        // 768/576 = 1.333.
        double sarActual = (double) (playerState.getSarNum()) / (double) (playerState.getSarDen());
        double correctWidth = 0;
        double correctAspect = 0;
        if (sarActual == 1) {
            // Video with square pixels
            correctWidth = playerState.getVisibleWidth();
            correctAspect = (double) playerState.getVisibleWidth() / playerState.getVisibleHeight();

        } else {
            // Video with nonsquare pixels
            correctWidth = sarActual * playerState.getVisibleWidth();
            correctAspect = correctWidth / playerState.getVisibleHeight();

        }

        double displayWidth = actualWidth;
        double displayHeight = actualHeight;
        double displayAspectRatio = actualWidth / actualHeight;
        h.a.a_2.a("Current size method:%d", playerState.getSizeMethod());

        double videoAspectRatio;
        // Worked case 0: a 1920x1080 box (1.778) with video at 1.333 keeps the height 1080 and
        // narrows the width to 1440. Size methods outside 0 to 6 behave like 3 and fill the box.
        switch (playerState.getSizeMethod()) {
            case 0: // fit inside the area, keeping the video aspect ratio
                videoAspectRatio = correctAspect;
                if (displayAspectRatio < videoAspectRatio) {
                    displayHeight = actualWidth / videoAspectRatio;
                } else {
                    displayWidth = actualHeight * videoAspectRatio;
                }
                break;
            case 1: // use the full width
                videoAspectRatio = correctAspect;
                displayHeight = actualWidth / videoAspectRatio;
                break;
            case 2: // use the full height
                videoAspectRatio = correctAspect;
                displayWidth = actualHeight * videoAspectRatio;
                break;
            case 3: // fill the whole area
                break;
            case 4: // fit as 16:9
                videoAspectRatio = 16.0 / 9.0;
                if (displayAspectRatio < videoAspectRatio) {
                    displayHeight = actualWidth / videoAspectRatio;
                } else {
                    displayWidth = actualHeight * videoAspectRatio;
                }
                break;
            case 5: // fit as 4:3
                videoAspectRatio = 4.0 / 3.0;
                if (displayAspectRatio < videoAspectRatio) {
                    displayHeight = actualWidth / videoAspectRatio;
                } else {
                    displayWidth = actualHeight * videoAspectRatio;
                }
                break;
            case 6: // visible video size, corrected by the sample aspect ratio
                displayWidth = correctWidth;
                displayHeight = playerState.getVisibleHeight();
                break;
            default:
                break;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        // ratW and ratH are the video-to-visible ratios, so in the size expressions below they
        // cancel and lp.width and lp.height equal displayWidth and displayHeight up to truncation.
        double ratW = (double) playerState.getVideoWidth() / (double) playerState.getVisibleWidth();
        double ratH = (double) playerState.getVideoHeight() / (double) playerState.getVisibleHeight();

        h.a.a_2.a("wScale = " + ratW + ", hScale = " + ratH);

        // Centres the surface inside its box; in the 1440x1080 example the left margin is 240 and
        // the top margin 0.
        int left = Double.valueOf((actualWidth - displayWidth) / 2.0).intValue();
        int top = Double.valueOf((actualHeight - displayHeight) / 2.0).intValue();

        h.a.a_2.a("margins (left: " + left + ", top: " + top + ")");

        lp.width = Double.valueOf(displayWidth * playerState.getVideoWidth() / playerState.getVisibleWidth() / ratW).intValue();
        lp.height = Double.valueOf(displayHeight * playerState.getVideoHeight() / playerState.getVisibleHeight() / ratH).intValue();
        lp.leftMargin = left;
        lp.topMargin = top;

        h.a.a_2.a("size(w: " + lp.width + ", h: " + lp.height + ")");

        if (this.surfaceHolder.getSurface() != null) {
            h.a.a_2.a("mSurfaceHolder.setFixedSize(" + playerState.getVisibleWidth() + "x" + playerState.getVisibleHeight() + ")");
            // Setting the buffer to the visible size lets the view scale that picture into the
            // computed box.
            this.surfaceHolder.setFixedSize(playerState.getVisibleWidth(), playerState.getVisibleHeight());
        }

        // lp is the surface's own params object, changed above; it is applied on the UI thread.
        activity.runOnUiThread(() -> setLayoutParams(lp));
    }

    void setLayoutParams(FrameLayout.LayoutParams lp) {
        surfaceView.setLayoutParams(lp);
    }

    @Override
    public void setPlayingFlag(boolean flag) {
        trace(flag);
    }

    @Override
    public boolean isPaused() {
        return traceReturn(muted);
    }

    @Override
    public void setMuted(boolean flag) {
        trace(flag);
        muted = flag;
    }

    @Override
    public void selectAudioTrack(int direction) {
        try {
            final AudioTrack selectedTrack = getAudioTrack();
            getAudioTracks().map(track -> track).toList().subscribe(ListHandler.create(this, selectedTrack, direction));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the current track by id and steps by direction. Anything below 0 goes to the last
     * track and anything at or past the end goes to the first, so with 3 tracks +1 from index 2
     * gives 0 and -1 from 0 gives 2. If the current id is not in the list, nothing is selected.
     */
    void cycleAudioTrack(AudioTrack selectedTrack, int direction, List tracks) throws Exception {
        for (int i = 0; i < tracks.size(); i++) {
            if (((AudioTrack) tracks.get(i)).getId() == selectedTrack.getId()) {
                int index = i + direction;
                if (index < 0) {
                    index = tracks.size() - 1;
                }
                if (index >= tracks.size()) {
                    index = 0;
                }
                h.a.a_2.a("Selecting audio id: %s", Integer.valueOf(index));
                // The track's id is what gets selected; the log shows its list index.
                setAudioTrack(((AudioTrack) tracks.get(index)).getId());
                return;
            }
        }
    }

    @Override
    public void selectSubtitleTrack(int direction) {
        AudioTrack selectedTrack = getTextTrack();
        getSubtitleTracks().map(track -> track)
                .toList().toObservable().subscribe(PidListConsumer.of(this, selectedTrack, direction), error -> { });
    }

    /**
     * Uses the same lookup and wrap rules as cycleAudioTrack, but calls setSubtitleTrack.
     */
    void cycleSubtitleTrack(AudioTrack selectedTrack, int direction, List rawList) throws Exception {
        for (int i = 0; i < rawList.size(); i++) {
            if (((AudioTrack) rawList.get(i)).getId() == selectedTrack.getId()) {
                int index = i + direction;
                if (index < 0) {
                    index = rawList.size() - 1;
                }
                if (index >= rawList.size()) {
                    index = 0;
                }
                h.a.a_2.a("Selecting subtitle id: %d", index);
                setSubtitleTrack(((AudioTrack) rawList.get(index)).getId());
                return;
            }
        }

    }

    @Override
    public VideoSize getPlayerState() {
        return playerState;
    }

    @Override
    public void setPlayerState(VideoSize state) {
        // Later layout calls read and write the new record, so size values from the previous
        // record are no longer used.
        playerState = state;
        h.a.a_2.a("Player state: %s", state);
    }

    @Override
    public void attachLoader() {
        loader.setCurrentPlayer(this);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<com.telvovia.stbemu.player.api.PlayerStatus> getStateEvents() {
        return stateEvents;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ConfigEvent> getEventSubject() {
        return eventSubject;
    }

    @Override
    public ChannelRepository getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Both shutter toggles are posted to the UI thread, so they can be called from any thread.
     */
    protected void showLoading() {
        trace();
        activity.runOnUiThread(this::showShutter);

    }

    void showShutter() {
        shutterView.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        trace();
        activity.runOnUiThread(this::hideShutter);
    }

    void hideShutter() {
        shutterView.setVisibility(View.GONE);
    }

    public void setUrlAndTitle(String url, String title) {
        trace(url, title);
        getPlayerState().setUrl(url);
        getPlayerState().setTitle(title);
    }

    @Override
    public void setPlaybackActive(boolean activate) {
        trace(activate);
        if (activate) {
            VideoSize playerState = getPlayerState();
            setUrlAndTitle(playerState.getUrl(), playerState.getTitle());
        } else {
            setUrlAndTitle((String) null, (String) null);
        }
    }

    public MediaSource getSourceInternal() {
        return source;
    }

    @Override
    public int getVideoWidth() {
        return getPlayerState().getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return getPlayerState().getVideoHeight();
    }

    /**
     * The body is empty, so all arguments are discarded.
     */
    protected void trace(Object... args) {
    }

    /**
     * Returns value unchanged and ignores the extra arguments; isFullScreen and isPaused rely on
     * this pass-through.
     */
    protected <T> T traceReturn(T value, Object... args) {
        return value;
    }
}
