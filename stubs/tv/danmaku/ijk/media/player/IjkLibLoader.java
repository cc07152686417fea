/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves here and whose
 * native decoder can't run here: it loads no library and decodes nothing.
 */
package tv.danmaku.ijk.media.player;

/** Loads a native library by name. */
public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
