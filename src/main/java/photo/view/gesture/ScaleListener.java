/*
 * Bridges ScaleGestureDetector to the zoom controller: each scale event's factor and focus point
 * go to ImageZoomController.onScale through the handler's mListener, which must be an
 * ImageZoomController or the cast throws.
 */
package photo.view.gesture;

import android.view.ScaleGestureDetector;

import photo.view.ImageZoomController;

/**
 * Passes each pinch step to the controller that is the handler's listener.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final ScaleGestureHandler handler;

    public ScaleListener(ScaleGestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor is dropped and false is returned, so the detector keeps
        // accumulating the movement and the matrix never gets an unusable scale.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        ((ImageZoomController) handler.mListener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts every pinch from its start.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
