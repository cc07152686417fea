/*
 * Thin adapter over a single OverScroller: fling, isFinished and the position getters pass
 * straight through, while computeScrollOffset is left to subclasses. Callers start with fling,
 * then call computeScrollOffset each frame before reading getCurrX and getCurrY.
 */
package photo.view.scroll;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Wraps an OverScroller for the zoom controller's fling; subclasses say how an offset step is
 * computed.
 */
public abstract class BaseScroller {

    /**
     * Public so that callers such as FlingRunnable can reach it directly, for instance to force
     * the scroll to finish.
     */
    public final OverScroller mScroller;

    public BaseScroller(Context context) {
        mScroller = new OverScroller(context);
    }

    public abstract boolean computeScrollOffset();

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
                      int maxY, int overX, int overY) {
        mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public boolean isFinished() {
        return mScroller.isFinished();
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }

    public int getCurrY() {
        return mScroller.getCurrY();
    }
}
