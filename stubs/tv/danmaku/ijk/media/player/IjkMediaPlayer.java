/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves here and whose
 * native decoder can't run here: it loads no library and decodes nothing.
 */
package tv.danmaku.ijk.media.player;

/**
 * The option categories player options are filed under, and the native set-up calls. There is no
 * native library or profiler here, so those calls have nothing to do.
 */
public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }

    /** Nothing to load: playback goes through the player stand-in, which decodes nothing. */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    /** Nothing to profile. */
    public static void native_profileBegin(String libName) {
    }
}
