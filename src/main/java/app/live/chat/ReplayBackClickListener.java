/*
 * Back button on the replay screen that sends the tap through the activity's own back handling.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

@SuppressWarnings("FieldCanBeLocal")
public class ReplayBackClickListener implements View.OnClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public ReplayBackClickListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the same path as the system back key.
        activity.onBackPressed();
    }
}
