package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

public class FullscreenClickListener implements View.OnClickListener {

    private final CoursePreViewDetailsActivity activity;

    public FullscreenClickListener(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CoursePreViewDetailsActivity.getOrientationHelper(activity).resolveByClick();
        activity.videoPlayer.startWindowFullscreen(CoursePreViewDetailsActivity.getActivityContext(activity), true, true);
    }
}
