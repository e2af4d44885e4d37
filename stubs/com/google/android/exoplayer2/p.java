// Stand-in for ExoPlayer 2's SimpleExoPlayer (shortened name as the code uses it; ExoPlayer is not served here):
// a(listener)=addListener or set*Listener/Output by type, a(Surface)=setVideoSurface, a(MediaSource)=prepare,
// a(boolean)=setPlayWhenReady, a(long)=seekTo, a()=getPlaybackState, b()=getPlayWhenReady,
// a(int)=getRendererType, c()=release, h()=getDuration, i()=getCurrentPosition, j()=getBufferedPosition,
// o()=getVideoFormat. It decodes nothing: prepare reports buffering, then ready on the looper; duration stays
// unknown and there is no video format.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class p implements e_2 {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int[] RENDERER_TYPES = {2, 1, 3, 4};

    private final Handler handler =
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<e_2.a_2> listeners = new CopyOnWriteArrayList<>();
    private com.google.android.exoplayer2.a.d_2 audioDebugListener;
    private com.google.android.exoplayer2.j.e_2 videoDebugListener;
    private com.google.android.exoplayer2.metadata.c_2.a_2 metadataOutput;
    private com.google.android.exoplayer2.f.k.a_2 textOutput;
    private Surface surface;
    private com.google.android.exoplayer2.e.h_2 mediaSource;
    private boolean playWhenReady;
    private int playbackState = 1;
    private long position;

    public void a(e_2.a_2 listener) {
        listeners.add(listener);
    }

    /**
     * Debug listeners and outputs are only stored here and never called.
     */
    public void a(com.google.android.exoplayer2.a.d_2 listener) {
        audioDebugListener = listener;
    }

    public void a(com.google.android.exoplayer2.j.e_2 listener) {
        videoDebugListener = listener;
    }

    public void a(com.google.android.exoplayer2.metadata.c_2.a_2 output) {
        metadataOutput = output;
    }

    public void a(com.google.android.exoplayer2.f.k.a_2 output) {
        textOutput = output;
    }

    public void a(Surface surface) {
        this.surface = surface;
    }

    public void a(final com.google.android.exoplayer2.e.h_2 source) {
        mediaSource = source;
        position = 0;
        setPlaybackState(2);
        handler.post(() -> {
            if (mediaSource == source) {
                setPlaybackState(3);
            }
        });
    }

    public void a(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (e_2.a_2 listener : listeners) {
                listener.a(playWhenReady, playbackState);
            }
        }
    }

    public void a(long positionMs) {
        position = Math.max(0, positionMs);
        for (e_2.a_2 listener : listeners) {
            listener.j_();
        }
    }

    public int a() {
        return playbackState;
    }

    public boolean b() {
        return playWhenReady;
    }

    public int a(int rendererIndex) {
        return RENDERER_TYPES[rendererIndex];
    }

    public void c() {
        handler.removeCallbacksAndMessages(null);
        mediaSource = null;
        surface = null;
        playbackState = 1;
    }

    public long d() {
        return i();
    }

    @Override
    public long e() {
        return h();
    }

    @Override
    public int f() {
        return 0;
    }

    public int g() {
        return playbackState;
    }

    /**
     * Always TIME_UNSET here. The real player reports the timeline's duration.
     */
    public long h() {
        return TIME_UNSET;
    }

    public long i() {
        return position;
    }

    public long j() {
        return position;
    }

    public long k() {
        return j() - i();
    }

    public Format o() {
        return null;
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (e_2.a_2 listener : listeners) {
            listener.a(playWhenReady, state);
        }
    }
}
