package dev.app.core.handler.danmaku;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Told before a danmaku is drawn and when it is dropped; danmakus here are plain text, so there
 * is nothing to prepare or release.
 */
public class DanmakuDisplayHandler extends BaseCacheStuffer.Proxy {

    public final IDanmakuView danmakuView;

    public DanmakuDisplayHandler(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
    }
}
