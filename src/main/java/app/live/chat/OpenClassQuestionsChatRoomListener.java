/*
 * Reacts to chat-room events for the open-class questions fragment. A joining member triggers
 * OpenClassQuestionsFragment.lookupSender with just the participant. Removal of the local user
 * shows a toast naming the room and posts an event with code 12. Every other listener callback has
 * an empty body, so those events do nothing here.
 */
package app.live.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.config.AppState;
import app.ui.DataManager;
import app.util.AppUtils;

import java.util.List;

public class OpenClassQuestionsChatRoomListener implements EMChatRoomChangeListener {

    public final OpenClassQuestionsFragment fragment;

    public OpenClassQuestionsChatRoomListener(OpenClassQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String content) {

    }

    @Override
    public void onAdminAdded(String chatRoomId, String admin) {

    }

    @Override
    public void onAdminRemoved(String chatRoomId, String admin) {

    }

    @Override
    public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {

    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
        // The message argument is null because a join event supplies only the participant, not a
        // chat message.
        OpenClassQuestionsFragment.lookupSender(fragment, null, participant);
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {

    }

    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
        // Only a removal naming the local user reacts. TextUtils.equals also matches when both
        // values are null.
        if (TextUtils.equals(participant, DataManager.Holder.INSTANCE.userDataBase.getUserTel())) {
            fragment.showToast("您被踢出" + AppState.streamingText + "间");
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
    public void onChatRoomDestroyed(String roomId, String roomName) {

    }
}
