// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.MediaInfo (ijkplayer is not served here).
package tv.danmaku.ijk.media.player;

/**
 * Holds only mMeta; ijkplayer's MediaInfo also has player and decoder name fields.
 */
public class MediaInfo {
    public IjkMediaMeta mMeta;
}
