/*
 * Adds multi-touch tracking to the drag detector by following one active pointer. Before each
 * event goes to the base handling, it updates the active pointer id and stores that pointer's
 * index in pointerIndex. getEventX/getEventY read that index and fall back to the primary pointer
 * if the read throws.
 */
package photo.view.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class PointerGestureDetector extends BaseGestureDetector {
    static final int INVALID_POINTER_ID = -1;
    public int mActivePointerId = INVALID_POINTER_ID;
    /**
     * Index of the active pointer in the current event; findPointerIndex gives -1 when the id is
     * absent, and the getters then rely on their catch.
     */
    public int pointerIndex = 0;

    public PointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getEventX(MotionEvent event) {
        try {

            return event.getX(pointerIndex);
        } catch (Exception e) {

            return event.getX();
        }
    }

    @Override
    public float getEventY(MotionEvent event) {
        try {

            return event.getY(pointerIndex);
        } catch (Exception e) {

            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The masked bits hold the index of the pointer that lifted; for example, a second
                // finger lifting gives index 1.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }
        // With no active pointer, after an up or cancel, pointer id 0 is looked up instead.
        this.pointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);
        try {
            super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {

        }
        return true;
    }
}
