/*
 * Runs on the UI thread after a message is sent. It posts a send event, clears the question input
 * and appends the message to the fragment's list as a non-broadcast entry under the current user's
 * name.
 */
package app.live.chat;

import app.ui.DataManager;
import app.util.AppUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

/**
 * description: 消息发送成功后更新 UI
 */
public class SendQuestionRunnable implements Runnable {
    public final SendMessageCallback callback;

    public SendQuestionRunnable(SendMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        //发送消息已发送的通知
        AppUtils.postEvent(
                new EventMessage.Builder()
                        .setCode(10)
                        .setFlag("im_chat_msg_send")
                        .setData(callback.content)
                        .create());
        // The input is cleared only after a confirmed send, so a failed send keeps what the user
        // typed.
        callback.fragment.etLiveQuestionsInputBox.setText("");

        // The entry is built locally from the current user's stored name, so no user-info request
        // is made for messages the user sent.
        JumpOpenClassAuthBean.DataBean.MsgBean bean = new JumpOpenClassAuthBean.DataBean.MsgBean();
        bean.setBroadcast(false);
        bean.setInteraction_text(callback.content);
        bean.setUser_name(DataManager.Holder.INSTANCE.userDataBase.getUserName());
        OpenClassQuestionsFragment.getMessageList(callback.fragment).add(bean);

        // The adapter may be null. The bean still stays in the list and shows up at the next
        // refresh.
        if (OpenClassQuestionsFragment.getMessageAdapter(callback.fragment) != null) {
            OpenClassQuestionsFragment.getMessageAdapter(callback.fragment).notifyDataSetChanged();
        }
    }
}
