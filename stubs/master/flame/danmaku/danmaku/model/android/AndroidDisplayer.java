/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;

/** A displayer of the given size; it draws nothing. */
public class AndroidDisplayer implements IDisplayer {
    public int width;
    public int height;
    public float density = 1;
    public int densityDpi;
    public boolean isHardwareAccelerated;
    public int mMaximumBitmapWidth = 2048;
    public int mMaximumBitmapHeight = 2048;

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread) {
    }
}
