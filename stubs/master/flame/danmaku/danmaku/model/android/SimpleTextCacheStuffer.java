/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

/** Measures plain text danmakus. */
public class SimpleTextCacheStuffer extends BaseCacheStuffer {
    /** Text heights by text size, filled when text is measured. */
    protected final Map<Float, Float> sTextHeightCache = new HashMap<Float, Float>();

    @Override
    public void clearCaches() {
        sTextHeightCache.clear();
    }
}
