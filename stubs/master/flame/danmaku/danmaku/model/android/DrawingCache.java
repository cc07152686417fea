/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

/** A danmaku's drawing cache and its size in bytes. */
public class DrawingCache {
    public final DrawingCacheHolder mHolder = new DrawingCacheHolder();
    public int mSize;
}
