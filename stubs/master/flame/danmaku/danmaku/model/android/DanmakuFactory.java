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

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        if (type < 1 || type > 7) return null;
        BaseDanmaku danmaku = type == 7 ? new SpecialDanmaku() : new BaseDanmaku(type);
        danmaku.duration = new Duration(DEFAULT_DURATION);
        danmaku.flags = context.mGlobalFlagValues;
        return danmaku;
    }

    public void fillTranslationData(BaseDanmaku item, float beginX, float beginY, float endX, float endY,
                                    long translationDuration, long translationStartDelay, float scaleX, float scaleY) {
    }

    public void fillAlphaData(BaseDanmaku item, int beginAlpha, int endAlpha, long alphaDuration) {
    }
}
