package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

/**
 * Fullscreen button for the replay player.
 */
@SuppressWarnings("FieldCanBeLocal")
public class FullscreenClickListener2 implements View.OnClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public FullscreenClickListener2(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Orientation is resolved before the player switches to window fullscreen.
        OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).resolveByClick();
        activity.videoPlayer.startWindowFullscreen(OpenClassCourseReplayVideoActivity.getPlayerContext(activity), true, true);
    }
}
