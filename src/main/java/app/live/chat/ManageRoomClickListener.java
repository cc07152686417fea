/*
 * Opens the room management screen from the replay video screen. It passes the chat room id from
 * the activity's live data. Any exception from these lookups or from starting the screen is
 * logged, so the tap simply does nothing.
 */
package app.live.chat;

import android.view.View;

import app.ui2.Logger;
import com.landeria.ccs.ui.media.LiveRoomManagementActivity;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

public class ManageRoomClickListener implements View.OnClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public ManageRoomClickListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The id comes from getChatroom_id on the activity's live data, read at tap time.
        try {
            LiveRoomManagementActivity.start(OpenClassCourseReplayVideoActivity.getActivityContext(activity), OpenClassCourseReplayVideoActivity.getLiveData(activity).getChatroom_id());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
