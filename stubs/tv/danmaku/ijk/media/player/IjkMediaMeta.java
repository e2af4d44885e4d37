// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaMeta (ijkplayer is not served here).
package tv.danmaku.ijk.media.player;

public class IjkMediaMeta {
    public long mDurationUS;
}
