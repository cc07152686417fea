/*
 * Adds pinch detection to the pointer drag handling: each event goes to a platform
 * ScaleGestureDetector first and then to the drag logic. isScaling reports a pinch in progress,
 * which pauses matrix drags.
 */
package photo.view.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(Build.VERSION_CODES.FROYO)
public class ScaleGestureHandler extends PointerGestureDetector {
    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureHandler(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);
            super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {

        }
        return true;
    }
}
