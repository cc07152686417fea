/*
 * Reacts to chat room events from the chat SDK for the replay video screen. Only removal from the
 * room does anything: when the removed participant is the current user, it shows a toast on the
 * activity and posts an app-wide event. Every other callback is left empty, so joins, exits,
 * mute-list, admin, owner and announcement changes are ignored.
 */
package app.live.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import java.util.List;

import app.config.AppState;
import app.ui.DataManager;
import app.util.AppUtils;

@SuppressWarnings("FieldCanBeLocal")
public class ChatRoomChangeListener implements EMChatRoomChangeListener {
    /**
     * Screen that receives the toast. It is held for the listener's whole lifetime.
     */
    private final OpenClassCourseReplayVideoActivity activity;

    public ChatRoomChangeListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {

    }

    @Override
    public void onMemberJoined(String roomId, String participant) {

    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {

    }

    /**
     * The SDK reports any removed participant, so the callback first checks whether the removed
     * one is this user. The reason code and room are not used.
     */
    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
        // Chat identities are compared against the stored user phone number. TextUtils.equals
        // treats two nulls as equal.
        if (TextUtils.equals(participant, DataManager.Holder.INSTANCE.userDataBase.getUserTel())) {
            activity.showToast("您被踢出" + AppState.streamingText + "间");
            // Code 12 is broadcast through AppUtils.postEvent so that other subscribers can react
            // to the removal.
            AppUtils.postEvent(new EventMessage.Builder().setCode(12).create());
        }
    }

    @Override
    public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

    }

    @Override
    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

    }

    @Override
    public void onAdminAdded(String chatRoomId, String admin) {

    }

    @Override
    public void onAdminRemoved(String chatRoomId, String admin) {

    }

    @Override
    public void onOwnerChanged(String newOwner, String oldOwner, String chatRoomId) {

    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {

    }
}
