// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer and its native engine are not
// served here). It keeps the engine state (data source, prepared, playing, position, surface) but decodes nothing:
// prepareAsync reports prepared and a 0x0 video size on the looper, start/pause/stop change playing, seekTo
// moves the position and reports seek complete. With no media it never completes, errors or sends info.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public final class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_DEFAULT = 1;
    public static final int IJK_LOG_INFO = 4;

    private final Handler handler =
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private int audioStreamType;
    private Surface surface;
    private Object dataSource;
    private Map<String, String> headers;
    private boolean prepared;
    private boolean playing;
    private long position;
    private final MediaInfo mediaInfo = new MediaInfo();

    public IjkMediaPlayer() {
        mediaInfo.mMeta = new IjkMediaMeta();
    }

    public static void native_setLogLevel(int level) {
    }

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplay(SurfaceHolder holder) {
        surface = holder == null ? null : holder.getSurface();
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        dataSource = path;
        this.headers = headers;
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        dataSource = fd;
    }

    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        handler.post(() -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            if (onVideoSizeChangedListener != null) {
                // Reports 0x0 with a zero aspect ratio, where a real stream gives its frame size.
                onVideoSizeChangedListener.onVideoSizeChanged(this, 0, 0, 0, 0);
            }
        });
    }

    public void start() throws IllegalStateException {
        if (!prepared) {
            throw new IllegalStateException("not prepared");
        }
        playing = true;
    }

    public void pause() throws IllegalStateException {
        playing = false;
    }

    public void stop() throws IllegalStateException {
        playing = false;
        prepared = false;
    }

    public void seekTo(long msec) throws IllegalStateException {
        position = Math.max(0, msec);
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        // Always 0 here. The real player reports the stream's duration in milliseconds.
        return 0;
    }

    public MediaInfo getMediaInfo() {
        // Every call gets the same object, whose meta stays empty (mDurationUS 0). The real player
        // builds one from the stream.
        return mediaInfo;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        headers = null;
        prepared = false;
        playing = false;
        position = 0;
    }

    public void release() {
        reset();
        surface = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }
}
