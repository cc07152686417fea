/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/** A view that shows danmakus against its own clock. */
public interface IDanmakuView {

    /** Loads the parser's danmakus under the context; prepared is reported to the callback. */
    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    boolean isPaused();

    void setCallback(DrawHandler.Callback callback);

    void enableDanmakuDrawingCache(boolean enable);

    void addDanmaku(BaseDanmaku item);

    /** The danmakus the view holds: those parsed and those added. */
    IDanmakus getCurrentVisibleDanmakus();

    void start();

    void start(long position);

    void seekTo(Long ms);

    void pause();

    void resume();

    void release();

    void show();

    void hide();

    boolean isShown();

    long getCurrentTime();
}
