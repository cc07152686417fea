/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;
import master.flame.danmaku.danmaku.model.IDisplayer;

/** The settings danmakus are made and shown under. */
public class DanmakuContext {

    /** The setting a change is about. */
    public enum DanmakuConfigTag {
        SCALE_TEXTSIZE, DANMAKU_STYLE, SCROLL_SPEED_FACTOR, DUPLICATE_MERGING_ENABLED, MAXIMUN_LINES,
        OVERLAPPING_ENABLE
    }

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();
    public IDisplayer mDisplayer = new AndroidDisplayer();
    public float scaleTextSize = 1.0f;
    public float scrollSpeedFactor = 1.0f;
    public boolean mDuplicateMergingEnable;
    public BaseCacheStuffer mCacheStuffer;
    public boolean mIsMaxLinesLimited;
    public boolean mIsPreventOverlappingEnabled;
    /** Filter data by filter tag (e.g. "1018_Filter" maximum lines, "1019_Filter" overlapping). */
    public final Map<String, Object> mFilterData = new HashMap<String, Object>();
    public final Map<String, Object> mPrimaryFilterData = new HashMap<String, Object>();
    /** The last values given for each setting. */
    public final Map<DanmakuConfigTag, Object[]> mConfigValues = new HashMap<DanmakuConfigTag, Object[]>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public IDisplayer getDisplayer() {
        return mDisplayer;
    }

    /** Gives the filter under the tag its data (primary filters are kept apart). */
    public <T> void setFilterData(String tag, T data, boolean primary) {
        (primary ? mPrimaryFilterData : mFilterData).put(tag, data);
    }

    /** Records that a setting changed, with its new values. */
    public void notifyConfigureChanged(DanmakuConfigTag tag, Object... values) {
        mConfigValues.put(tag, values);
    }
}
