/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Measures danmakus and keeps what measuring learns. */
public abstract class BaseCacheStuffer {

    /** Told before a danmaku is drawn and when its resources can go. */
    public static abstract class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    public Proxy mProxy;

    /** Forgets what measuring has cached. */
    public abstract void clearCaches();

    public void setProxy(Proxy adapter) {
        mProxy = adapter;
    }
}
