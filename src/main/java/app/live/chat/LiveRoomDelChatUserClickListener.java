/*
 * Click handler that opens LiveDelChatUserActivity for the management activity's chat room. It
 * passes the context and chatroom id read through LiveRoomManagementActivity's static accessors.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveDelChatUserActivity;
import com.landeria.ccs.ui.media.LiveRoomManagementActivity;

public class LiveRoomDelChatUserClickListener implements View.OnClickListener {

    public final LiveRoomManagementActivity activity;

    public LiveRoomDelChatUserClickListener(LiveRoomManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LiveDelChatUserActivity.start(LiveRoomManagementActivity.getActivityContext(activity), LiveRoomManagementActivity.getChatroomId(activity));
    }
}
