package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

@SuppressWarnings("FieldCanBeLocal")
public class PlayerStateListener extends GSYSampleCallBack {
    private final OpenClassCourseReplayVideoActivity activity;

    public PlayerStateListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaving fullscreen hides the back button and returns orientation to portrait, skipping the
     * orientation call when utils are null.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.GONE);
        if (OpenClassCourseReplayVideoActivity.getOrientationUtils(activity) != null) {
            OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }
    @Override
    public void onPrepared(String url, Object... objects) {
        // Prepared enables orientation and records playing as true.
        OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).setEnable(true);
        OpenClassCourseReplayVideoActivity.setPlaying(activity, true);
    }
    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // Entering fullscreen shows the back button again.
        activity.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }
}
