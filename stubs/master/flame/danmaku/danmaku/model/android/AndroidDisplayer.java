/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;

import java.util.HashMap;
import java.util.Map;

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
    /** Measures and caches danmaku text. */
    public BaseCacheStuffer sStuffer = new SimpleTextCacheStuffer();
    public final DisplayerConfig mDisplayConfig = new DisplayerConfig();

    /** How danmaku text is styled: outline, shadow or projection, and the text scale. */
    public static class DisplayerConfig {
        /** Text heights by text size, filled when text is measured. */
        public final Map<Float, Float> sTextHeightCache = new HashMap<Float, Float>();
        public boolean isTextScaled;
        public float scaleTextSize = 1.0f;
        public boolean HAS_STROKE = true;
        public boolean HAS_SHADOW;
        public boolean HAS_PROJECTION;
        public float STROKE_WIDTH = 3.5f;
        public float SHADOW_RADIUS = 4.0f;
        public float[] PROJECTION_VALUES;
    }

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

    /** Sets the text style (IDisplayer.DANMAKU_STYLE_*) and its values (stroke width, shadow radius ...). */
    public void setDanmakuStyle(int style, float[] values) {
        DisplayerConfig config = mDisplayConfig;
        switch (style) {
            case DANMAKU_STYLE_NONE:
                config.HAS_STROKE = false;
                config.HAS_SHADOW = false;
                config.HAS_PROJECTION = false;
                break;
            case DANMAKU_STYLE_SHADOW:
                config.HAS_STROKE = false;
                config.HAS_SHADOW = true;
                config.HAS_PROJECTION = false;
                config.SHADOW_RADIUS = values[0];
                break;
            case DANMAKU_STYLE_DEFAULT:
            case DANMAKU_STYLE_STROKEN:
                config.HAS_STROKE = true;
                config.HAS_SHADOW = false;
                config.HAS_PROJECTION = false;
                config.STROKE_WIDTH = values[0];
                break;
            case DANMAKU_STYLE_PROJECTION:
                config.HAS_STROKE = false;
                config.HAS_SHADOW = false;
                config.HAS_PROJECTION = true;
                config.PROJECTION_VALUES = values;
                break;
        }
    }

    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread) {
    }
}
