/*
 * Runs on the UI thread after a send succeeds. It posts a send event with the text, clears the
 * input box, then appends a non-broadcast row with the local user's name to the fragment's message
 * list.
 */
package app.live.chat;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import app.ui.DataManager;
import app.util.AppUtils;

public class LiveQuestionsSendRunnable implements Runnable {

    public final LiveQuestionsSendCallback callback;

    public LiveQuestionsSendRunnable(LiveQuestionsSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The event carries callback.content, the text captured when the send began, not the input
        // box, which is cleared just after.
        AppUtils.postEvent(new EventMessage.Builder().setCode(10).setFlag("im_chat_msg_send").setData(callback.content).create());

        callback.fragment.etLiveQuestionsInputBox.setText("");

        //默认不是系统消息
        JumpLiveAuthBean.DataBean.MsgBean chatRoomBean = new JumpLiveAuthBean.DataBean.MsgBean();
        chatRoomBean.setBroadcast(false);
        chatRoomBean.setInteraction_text(callback.content);
        chatRoomBean.setUser_name(DataManager.Holder.INSTANCE.userDataBase.getUserName());

        LiveQuestionsFragment.getMessages(callback.fragment).add(chatRoomBean);
        //刷新ListView
        if (LiveQuestionsFragment.getMessageAdapter(callback.fragment) != null) {
            LiveQuestionsFragment.getMessageAdapter(callback.fragment).notifyDataSetChanged();
        }
    }
}
