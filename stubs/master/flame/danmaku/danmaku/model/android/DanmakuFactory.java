/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;

/** Makes danmakus of a type and fills their motion. */
public class DanmakuFactory {
    public static final long DEFAULT_DURATION = 3800;

    /** Shared by scrolling danmakus (types 1 and 6); made with the first danmaku. */
    public Duration MAX_Duration_Scroll_Danmaku;
    /** Shared by fixed danmakus (types 4 and 5); made with the first danmaku. */
    public Duration MAX_Duration_Fix_Danmaku;
    public long MAX_DANMAKU_DURATION = DEFAULT_DURATION;
    /** The context of the last danmaku made. */
    public DanmakuContext sLastConfig;

    /** A danmaku of the type (1 to 7) under the context; null without a context. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        if (context == null) return null;
        sLastConfig = context;
        if (type < 1 || type > 7) return null;
        if (MAX_Duration_Scroll_Danmaku == null) {
            MAX_Duration_Scroll_Danmaku = new Duration(DEFAULT_DURATION);
            MAX_Duration_Scroll_Danmaku.setFactor(context.scrollSpeedFactor);
            MAX_Duration_Fix_Danmaku = new Duration(DEFAULT_DURATION);
            updateMaxDanmakuDuration();
        }
        BaseDanmaku danmaku = type == 7 ? new SpecialDanmaku() : new BaseDanmaku(type);
        if (type == 1 || type == 6) {
            danmaku.duration = MAX_Duration_Scroll_Danmaku;
        } else if (type == 4 || type == 5) {
            danmaku.duration = MAX_Duration_Fix_Danmaku;
        } else {
            danmaku.duration = new Duration(DEFAULT_DURATION);
        }
        danmaku.flags = context.mGlobalFlagValues;
        return danmaku;
    }

    /** The view's size is known: danmakus made without a context are made under this one. */
    public void notifyDispSizeChanged(DanmakuContext context) {
        sLastConfig = context;
    }

    /** Works out the longest time any danmaku stays. */
    public void updateMaxDanmakuDuration() {
        long scroll = MAX_Duration_Scroll_Danmaku == null ? 0 : MAX_Duration_Scroll_Danmaku.value;
        long fix = MAX_Duration_Fix_Danmaku == null ? 0 : MAX_Duration_Fix_Danmaku.value;
        MAX_DANMAKU_DURATION = Math.max(DEFAULT_DURATION, Math.max(scroll, fix));
    }

    public void fillTranslationData(BaseDanmaku item, float beginX, float beginY, float endX, float endY,
                                    long translationDuration, long translationStartDelay, float scaleX, float scaleY) {
    }

    public void fillAlphaData(BaseDanmaku item, int beginAlpha, int endAlpha, long alphaDuration) {
    }
}
