/*
 * Player callbacks for the preview screen. Entering fullscreen hides the player's back button and
 * calls backToProtVideo on the orientation helper, and leaving fullscreen shows the back button
 * again. Once the video is prepared, the helper is enabled and isPlay is set.
 */
package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPlayerCallback extends GSYSampleCallBack {

    private final CoursePreViewDetailsActivity activity;

    public VideoPlayerCallback(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.GONE);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Unlike the fullscreen hook, this line has no null check on orientationUtils, so the
        // helper must exist before playback is prepared.
        activity.orientationUtils.setEnable(true);
        activity.isPlay = true;
    }
}
