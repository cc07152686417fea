/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

/** Measures danmakus whose text may carry spans; it measures as plain text does. */
public class SpannedCacheStuffer extends SimpleTextCacheStuffer {
}
