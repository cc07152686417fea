/*
 * Turns a user-info reply for a replay chat sender into one comment row. With code 200 and
 * non-null data, it names the row from the first data entry's nickname and copies any message
 * text. It then appends the row and refreshes the adapter if one exists. Any other code shows the
 * server's msg as a toast, and unlike the live questions version the row has no broadcast flag.
 * Exceptions are logged and not rethrown.
 */
package app.live.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.IMGetUserInfoBean;
import com.landeria.ccs.data.model.OpenClassCourseReplayCommentBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import d.app.core.request.callback.SuccessCallback;
import app.ui2.Logger;

public class OpenClassReplayUserInfoCallback extends SuccessCallback<IMGetUserInfoBean> {

    public final OpenClassCourseReplayVideoActivity activity;
    public final EMMessage message;

    public OpenClassReplayUserInfoCallback(OpenClassCourseReplayVideoActivity activity, EMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(IMGetUserInfoBean imGetUserInfoBean) {
        try {
            if (imGetUserInfoBean.getCode() == 200) {
                if (imGetUserInfoBean.getData() != null) {
                    OpenClassCourseReplayCommentBean.ListBean.DataBean chatRoomBean = new OpenClassCourseReplayCommentBean.ListBean.DataBean();

                    // An empty data list still produces a row, just with no user name.
                    if (imGetUserInfoBean.getData().size() > 0) {
                        chatRoomBean.setUser_name(imGetUserInfoBean.getData().get(0).getNickname());
                    }

                    if (message != null && message.getBody() != null) {
                        // The cast to EMTextMessageBody throws for other body types, and the catch
                        // below logs that before any row is added.
                        if (((EMTextMessageBody) message.getBody()).getMessage() != null) {
                            chatRoomBean.setMessage(((EMTextMessageBody) message.getBody()).getMessage());
                        }
                    }

                    OpenClassCourseReplayVideoActivity.getMessages(activity).add(chatRoomBean);
                    //刷新ListView
                    if (OpenClassCourseReplayVideoActivity.getMessageAdapter(activity) != null) {
                        OpenClassCourseReplayVideoActivity.getMessageAdapter(activity).notifyDataSetChanged();
                    }
                }
            } else {
                activity.showToast(imGetUserInfoBean.getMsg());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
