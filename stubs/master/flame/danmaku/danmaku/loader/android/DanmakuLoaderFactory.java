/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.loader.android;

/** The names of the two danmaku data formats. */
public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";
    public static final String TAG_ACFUN = "acfun";
}
