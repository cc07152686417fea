/*
 * Handles one-finger drag and fling for a zoomable image, working directly on the
 * ImageZoomController that must be set as mListener. A down starts a VelocityTracker and records
 * the point. Moves past the touch slop become drags: they translate the controller's supplementary
 * matrix and decide whether the parent may take over the touch. An up after a fast enough drag
 * starts a fling that is bounded by how far the displayed image overflows the view. Subclasses
 * supply the coordinates through getEventX/getEventY and report pinching through isScaling.
 */
package photo.view.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import photo.view.ImageZoomController;

public class BaseGestureDetector {
    /**
     * Lives only from a down until the matching up or cancel, and every use checks it for null.
     */
    public VelocityTracker mVelocityTracker;
    /**
     * Turns true once the finger is at least mTouchSlop from the recorded point, and is reset only
     * by the next down.
     */
    public boolean isDragging;

    /**
     * Updated only while dragging, so before the drag starts these hold the down position and the
     * slop test measures total travel from there.
     */
    public float mLastTouchX;
    public float mLastTouchY;
    public GestureListener mListener;
    public final float mTouchSlop;
    public final float mMinimumVelocity;

    public BaseGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public float getEventX(MotionEvent event) throws IllegalArgumentException {
        return event.getX();
    }

    public float getEventY(MotionEvent event) throws IllegalArgumentException {
        return event.getY();
    }

    public boolean isScaling() {
        return false;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mVelocityTracker = VelocityTracker.obtain();
                if (null != mVelocityTracker) {
                    mVelocityTracker.addMovement(ev);
                }

                mLastTouchX = getEventX(ev);
                mLastTouchY = getEventY(ev);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getEventX(ev);
                final float y = getEventY(ev);
                final float dx = x - mLastTouchX;
                final float dy = y - mLastTouchY;

                // For example, dx = 6 and dy = 8 give a distance of 10, which starts a drag when
                // mTouchSlop is 10 or less.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;
                }

                if (isDragging) {
                    // mListener must be an ImageZoomController; any other listener makes this cast
                    // throw ClassCastException.
                    ImageZoomController controller = (ImageZoomController) mListener;
                    // During a pinch the drag is not applied, but the last point below is still
                    // updated, so the image does not jump when the pinch ends.
                    if (!controller.scaleDragDetector.isScaling()) {
                        ImageView imageView = controller.getImageView();
                        controller.suppMatrix.postTranslate(dx, dy);
                        controller.checkAndDisplayMatrix();

                        // Let the parent intercept touches once the image is dragged against an edge
                        ViewParent parent = imageView.getParent();
                        if (controller.allowParentInterceptOnEdge && !controller.scaleDragDetector.isScaling()
                                && !controller.blockParentIntercept) {
                            int scrollEdge = controller.scrollEdge;
                            // The parent may take over the touch when scrollEdge is 2, when it is
                            // 0 and the move is at least one pixel right, or when it is 1 and the
                            // move is at least one pixel left. In other cases the parent's
                            // intercept state is left as it was.
                            if ((scrollEdge == 2 || scrollEdge == 0 && dx >= 1.0F || scrollEdge == 1 && dx <= -1.0F)
                                    && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            // When edge handoff is off, a pinch is running or the controller
                            // blocks intercepts, the parent is told not to intercept, so the drag
                            // stays with the image.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    mLastTouchX = x;
                    mLastTouchY = y;

                    if (null != mVelocityTracker) {
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    if (null != mVelocityTracker) {
                        mLastTouchX = getEventX(ev);
                        mLastTouchY = getEventY(ev);

                        // Compute velocity in pixels per second
                        mVelocityTracker.addMovement(ev);

                        mVelocityTracker.computeCurrentVelocity(1000);

                        final float vX = mVelocityTracker.getXVelocity(), vY = mVelocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a
                        // fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                            ImageZoomController controller = (ImageZoomController) mListener;
                            ImageView imageView = controller.getImageView();
                            // Stores the new runnable on the controller, replacing the reference
                            // to any earlier one.
                            controller.currentFlingRunnable = controller.new FlingRunnable(imageView.getContext());
                            ImageZoomController.FlingRunnable flingRunnable = controller.currentFlingRunnable;
                            int viewWidth = controller.getImageViewWidth(imageView);
                            int viewHeight = controller.getImageViewHeight(imageView);
                            // Negated because the scroller positions are offsets into the image
                            // (-rect.left, -rect.top), and these move opposite to the finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = controller.getDisplayRect();
                            if (rect != null) {
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                // When the image is wider than the view, X may range from 0 to the
                                // overflow; a 1500-wide rect in a 1000-wide view gives maxX 500.
                                // Otherwise the range collapses to the current position.
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }

                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }

                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;

                                // Only fling when there is room to scroll
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.mScroller.fling(startX, startY, velocityX, velocityY,
                                            minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // Posted whether or not a fling was started above.
                            imageView.post(controller.currentFlingRunnable);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            }
        }

        return true;
    }
}
