/*
 * Keeps one transformation matrix per ImageView and keeps it within bounds. ScaleGestureHandler
 * reports pinch steps to onScale, which post-scales suppMatrix. checkMatrixBounds then shifts the
 * matrix back so the drawable stays inside the padded view, and checkAndDisplayMatrix pushes a
 * copy into the view. onTouch feeds the detector after stopping any running fling, and
 * FlingRunnable moves the same matrix frame by frame. drawMatrix and displayRect are reused
 * scratch objects, so a returned matrix or rect is overwritten by the next call.
 */
package photo.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import photo.view.gesture.BaseGestureDetector;
import photo.view.gesture.GestureListener;
import photo.view.gesture.ScaleGestureHandler;
import photo.view.scroll.BaseScroller;
import photo.view.scroll.IcsScroller;

/**
 * Lets an ImageView be dragged, pinched and flung: the gesture detector moves suppMatrix, and the
 * image is drawn with it. scrollEdge tells which edge the image touches: 0 left, 1 right, 2 both,
 * -1 none.
 */
public class ImageZoomController implements GestureListener, View.OnTouchListener {

    /**
     * Enlarging stops once the scale reaches this value, but one step that starts below it can
     * overshoot; e.g. a scale of 2.9 times a factor of 1.1 gives 3.19.
     */
    public static final float MAX_SCALE = 3.0f;

    public final ImageView imageView;
    public final BaseGestureDetector scaleDragDetector;
    public final Matrix suppMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    /**
     * Reused buffer for Matrix.getValues, filled each time getScale runs.
     */
    public final float[] matrixValues = new float[9];
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept = false;
    /**
     * Starts at 2 (both edges) until the first bounds check records the real edge.
     */
    public int scrollEdge = 2;
    public FlingRunnable currentFlingRunnable;

    public ImageZoomController(ImageView imageView) {
        this.imageView = imageView;
        // The MATRIX scale type is needed for setImageMatrix to control how the drawable is drawn.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDragDetector = new ScaleGestureHandler(imageView.getContext());
        // The detector calls back through mListener, which ScaleListener casts back to this
        // controller.
        scaleDragDetector.mListener = this;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /**
     * Only the X scale is read. onScale always scales both axes by the same factor, and
     * translations leave the scale unchanged, so this value stands for the whole zoom.
     */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(suppMatrix);
        return drawMatrix;
    }

    /**
     * The drawable's bounds as drawn now, or null without a drawable.
     */
    public RectF getDisplayRect() {
        // The bounds are corrected first, so this getter can move suppMatrix before reporting the
        // rect.
        checkMatrixBounds();
        return getDisplayRect(getDrawMatrix());
    }

    public RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Mapping the drawable's intrinsic size through the matrix gives its rect in view
        // coordinates; e.g. 400 by 300 at scale 2 shifted by -100 in x gives left -100 and right
        // 700.
        matrix.mapRect(displayRect);
        return displayRect;
    }

    public void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            imageView.setImageMatrix(getDrawMatrix());
        }
    }

    /**
     * Keeps the image inside the view (centred where it is smaller) and records the edge it
     * touches.
     */
    public boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float deltaX = 0;
        float deltaY = 0;
        int viewHeight = getImageViewHeight(imageView);
        // Content no taller than the view is centred; e.g. a view 1000 high and a rect 600 high at
        // top 0 give deltaY 200. Taller content is moved only when a gap opens at the top or
        // bottom.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        int viewWidth = getImageViewWidth(imageView);
        // The same rule applies horizontally and also records scrollEdge; e.g. in a 500-wide view
        // a rect from -300 to 400 gives deltaX 100 and edge 1, and a rect from -100 to 700 needs
        // no shift and gives -1.
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            scrollEdge = 2;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            scrollEdge = 0;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = 1;
        } else {
            scrollEdge = -1;
        }
        // One translation is applied after both axes are worked out. The method returns true
        // whenever a drawable exists, even when both deltas are zero.
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Zooms around the focus point, up to MAX_SCALE.
     */
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Shrinking is always passed through, while enlarging is allowed only while the current
        // scale is below MAX_SCALE.
        if (getScale() < MAX_SCALE || scaleFactor < 1f) {
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A new finger-down stops a running fling so the image does not keep sliding under the
        // finger.
        if (event.getAction() == MotionEvent.ACTION_DOWN && currentFlingRunnable != null) {
            currentFlingRunnable.cancelFling();
            currentFlingRunnable = null;
        }
        // The detector's result decides whether the touch event counts as consumed.
        return scaleDragDetector.onTouchEvent(event);
    }

    /**
     * Moves the image along the fling, one animation frame at a time.
     */
    public class FlingRunnable implements Runnable {

        public final BaseScroller mScroller;
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            mScroller = new IcsScroller(context);
        }

        public void cancelFling() {
            // After forceFinished, isFinished reports true, so the next run returns without
            // posting itself again.
            mScroller.mScroller.forceFinished(true);
        }

        @Override
        public void run() {
            if (mScroller.isFinished()) {
                return;
            }
            // Each frame moves the image by the opposite of the scroller's step; e.g. currX going
            // from 0 to 30 shifts the image 30 pixels left.
            if (mScroller.computeScrollOffset()) {
                int newX = mScroller.getCurrX();
                int newY = mScroller.getCurrY();
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                // The bounds check runs after every step, so the image stays inside the view even
                // while the scroller is still running.
                checkAndDisplayMatrix();
                currentX = newX;
                currentY = newY;
                // Reposts itself for the next animation frame until computeScrollOffset reports no
                // further movement.
                imageView.postOnAnimation(this);
            }
        }
    }
}
