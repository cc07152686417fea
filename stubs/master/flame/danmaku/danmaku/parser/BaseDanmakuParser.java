/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/** Reads danmakus from its data source for a displayer. */
public abstract class BaseDanmakuParser {
    public IDataSource<?> mDataSource;
    public DanmakuTimer mTimer;
    public int mDispWidth;
    public int mDispHeight;
    public float mDispDensity;
    public DanmakuContext mContext;
    public IDanmakus mDanmakus;
    public IDisplayer mDisp;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer displayer) {
        mDisp = displayer;
        mDispWidth = displayer.getWidth();
        mDispHeight = displayer.getHeight();
        mDispDensity = displayer.getDensity();
        return this;
    }

    public IDisplayer getDisplayer() {
        return mDisp;
    }

    public IDanmakus getDanmakus() {
        if (mDanmakus == null) mDanmakus = parse();
        return mDanmakus;
    }

    public abstract IDanmakus parse();
}
