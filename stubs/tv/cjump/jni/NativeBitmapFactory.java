/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package tv.cjump.jni;

import android.graphics.Bitmap;

/** Makes the bitmaps danmakus are drawn into. */
public class NativeBitmapFactory {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
