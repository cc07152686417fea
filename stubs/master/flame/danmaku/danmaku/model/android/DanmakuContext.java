/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;

/** The settings danmakus are made under. */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
