package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

import video.listener.VideoPlayStateAdapter;

public class VideoPlayerCallback extends VideoPlayStateAdapter {

    private final CoursePreViewDetailsActivity activity;

    public VideoPlayerCallback(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.GONE);
        if (CoursePreViewDetailsActivity.getOrientationHelper(activity) != null) {
            CoursePreViewDetailsActivity.getOrientationHelper(activity).backToProtVideo();
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayStarted(String url, Object... objects) {
        CoursePreViewDetailsActivity.getOrientationHelper(activity).setEnable(true);
        CoursePreViewDetailsActivity.setOrientationEnabled(activity, true);
    }
}
