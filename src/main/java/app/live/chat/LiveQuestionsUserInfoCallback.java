/*
 * Turns a user-info reply for a chat sender into one row of the live questions list. With code 200
 * and non-null data, it builds a row marked broadcast when broadcastTag is non-empty, names it
 * from the first data entry and copies any message text. It then appends the row and refreshes the
 * adapter if one exists. Any other code shows the server's msg as a toast, and exceptions are
 * logged instead of propagating.
 */
package app.live.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.IMGetUserInfoBean;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import d.app.core.request.callback.SuccessCallback;
import app.ui2.Logger;

public class LiveQuestionsUserInfoCallback extends SuccessCallback<IMGetUserInfoBean> {

    public final LiveQuestionsFragment fragment;
    public final String broadcastTag;
    public final EMMessage message;

    public LiveQuestionsUserInfoCallback(LiveQuestionsFragment fragment, String broadcastTag, EMMessage message) {
        this.fragment = fragment;
        this.broadcastTag = broadcastTag;
        this.message = message;
    }

    @Override
    public void onSuccess(IMGetUserInfoBean imGetUserInfoBean) {
        try {
            if (imGetUserInfoBean.getCode() == 200) {
                if (imGetUserInfoBean.getData() != null) {
                    JumpLiveAuthBean.DataBean.MsgBean chatRoomBean = new JumpLiveAuthBean.DataBean.MsgBean();

                    // Null and empty tags both count as not broadcast.
                    if (!TextUtils.isEmpty(broadcastTag)) {
                        //是系统消息
                        chatRoomBean.setBroadcast(true);
                    } else {
                        //默认不是系统消息
                        chatRoomBean.setBroadcast(false);
                    }

                    // An empty data list still adds a row, just with no user name set.
                    if (imGetUserInfoBean.getData().size() > 0) {
                        chatRoomBean.setUser_name(imGetUserInfoBean.getData().get(0).getNickname());
                    }

                    if (message != null && message.getBody() != null) {
                        // The body is cast to EMTextMessageBody, so a different body type throws
                        // and lands in the catch below before the row is added.
                        if (((EMTextMessageBody) message.getBody()).getMessage() != null) {
                            chatRoomBean.setInteraction_text(((EMTextMessageBody) message.getBody()).getMessage());
                        }
                    }

                    LiveQuestionsFragment.getMessages(fragment).add(chatRoomBean);
                    //刷新ListView
                    if (LiveQuestionsFragment.getMessageAdapter(fragment) != null) {
                        LiveQuestionsFragment.getMessageAdapter(fragment).notifyDataSetChanged();
                    }
                }
            } else {
                fragment.showToast(imGetUserInfoBean.getMsg());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
