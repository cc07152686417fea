/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A danmaku's drawn bitmap, whole or in tiles. */
public class DrawingCacheHolder {
    public Canvas canvas;
    public Bitmap bitmap;
    public Bitmap[][] bitmapArray;
    public int width;
    public int height;
    public int mDensity;

    public void erase() {
        if (bitmap != null) bitmap.eraseColor(0);
        bitmapArray = null;
    }

    public void recycle() {
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
        bitmapArray = null;
        width = height = 0;
    }
}
