/*
 * Switches the replay video into fullscreen when the fullscreen control is tapped. It first lets
 * the orientation helper rotate for the click, then opens the player's window fullscreen with the
 * player context.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

@SuppressWarnings("FieldCanBeLocal")
public class ReplayFullscreenClickListener implements View.OnClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public ReplayFullscreenClickListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Requires the orientation helper to exist. A null helper throws here, because this
        // listener has no catch.
        OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).resolveByClick();
        // Both boolean flags are passed as true to the player's fullscreen call.
        activity.videoPlayer.startWindowFullscreen(OpenClassCourseReplayVideoActivity.getPlayerContext(activity), true, true);
    }
}
