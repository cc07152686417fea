/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/** Holds what a danmaku view reports to the app; the view itself does the (non-)drawing. */
public class DrawHandler {

    /** Told when the view is prepared, and (were it drawing) of frames and shown danmakus. */
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
