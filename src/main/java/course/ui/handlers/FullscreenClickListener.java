/*
 * Fullscreen button handler for the preview player: it first lets the orientation helper react to
 * the click, then opens the player's fullscreen window with the activity's context.
 */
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
        activity.orientationUtils.resolveByClick();
        activity.videoPlayer.startWindowFullscreen(activity.mContext, true, true);
    }
}
