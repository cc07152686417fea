package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

import video.listener.FocusListener;

public class OrientationLockListener implements FocusListener {

    private final CoursePreViewDetailsActivity activity;

    public OrientationLockListener(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (CoursePreViewDetailsActivity.getOrientationHelper(activity) != null) {
            CoursePreViewDetailsActivity.getOrientationHelper(activity).setEnable(!hasFocus);
        }
    }
}
