/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** Flags shared by the danmakus of one context. */
public class GlobalFlagValues {
    public int MEASURE_RESET_FLAG = 0;
    public int VISIBLE_RESET_FLAG = 0;
    public int FILTER_RESET_FLAG = 0;

    /** Danmakus must be measured again. */
    public void updateMeasureFlag() {
        MEASURE_RESET_FLAG++;
    }

    /** Danmakus' visibility must be worked out again. */
    public void updateVisibleFlag() {
        VISIBLE_RESET_FLAG++;
    }

    /** Danmakus must pass the filters again. */
    public void updateFilterFlag() {
        FILTER_RESET_FLAG++;
    }
}
