/*
 * Click handler that opens LiveShutupListActivity for the same chat room. It uses
 * LiveRoomManagementActivity.getContext rather than the getActivityContext accessor used by the
 * delete-user listener.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveRoomManagementActivity;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

public class LiveRoomShutupClickListener implements View.OnClickListener {

    public final LiveRoomManagementActivity activity;

    public LiveRoomShutupClickListener(LiveRoomManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LiveShutupListActivity.start(LiveRoomManagementActivity.getContext(activity), LiveRoomManagementActivity.getChatroomId(activity));
    }
}
