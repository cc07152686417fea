/*
 * Runs on the UI thread after a replay comment is sent. It posts a send event with the text,
 * clears the input box, then appends a comment row with the local user's name and the sent text to
 * the activity's list.
 */
package app.live.chat;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.OpenClassCourseReplayCommentBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import app.ui.DataManager;
import app.util.AppUtils;

public class OpenClassReplaySendRunnable implements Runnable {

    public final OpenClassReplaySendCallback callback;

    public OpenClassReplaySendRunnable(OpenClassReplaySendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Uses the content captured at send time, and the input box is cleared only after the
        // event is posted.
        AppUtils.postEvent(new EventMessage.Builder().setCode(10).setFlag("im_chat_msg_send").setData(callback.content).create());

        callback.activity.etOpenClassCourseReplayVideoInputBox.setText("");

        //默认不是系统消息
        OpenClassCourseReplayCommentBean.ListBean.DataBean chatRoomBean = new OpenClassCourseReplayCommentBean.ListBean.DataBean();
        chatRoomBean.setMessage(callback.content);
        chatRoomBean.setUser_name(DataManager.Holder.INSTANCE.userDataBase.getUserName());
        OpenClassCourseReplayVideoActivity.getMessages(callback.activity).add(chatRoomBean);

        //刷新ListView
        if (OpenClassCourseReplayVideoActivity.getMessageAdapter(callback.activity) != null) {
            OpenClassCourseReplayVideoActivity.getMessageAdapter(callback.activity).notifyDataSetChanged();
        }
    }
}
