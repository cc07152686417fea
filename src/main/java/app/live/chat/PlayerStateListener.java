package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import d.k.a.c.b_2;

@SuppressWarnings("FieldCanBeLocal")
public class PlayerStateListener extends b_2 {
    private final OpenClassCourseReplayVideoActivity activity;

    public PlayerStateListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * d hides the back button and returns orientation to portrait, skipping the orientation call
     * when utils are null.
     */
    @Override
    public void d(String url, Object... objects) {
        activity.videoPlayer.getBackButton().setVisibility(View.GONE);
        if (OpenClassCourseReplayVideoActivity.getOrientationUtils(activity) != null) {
            OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }
    @Override
    public void e(String url, Object... objects) {
        // e enables orientation and records fullscreen as true.
        OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).setEnable(true);
        OpenClassCourseReplayVideoActivity.setFullscreen(activity, true);
    }
    @Override
    public void f(String url, Object... objects) {
        // f shows the back button again.
        activity.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }
}
