/*
 * Turns a user-info response into a chat list entry. On code 200 with data, it builds a message
 * bean named after the first returned user's nickname, carrying the given message's text and
 * flagged as broadcast when broadcast content was supplied, then appends it and refreshes the
 * list. Any other code shows the server's message as a toast.
 */
package app.live.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landeria.ccs.data.model.IMGetUserInfoBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import d.app.core.request.callback.SuccessCallback;
import app.ui2.Logger;

/**
 * description: 获取用户的回调
 */
public class UserInfoCallback extends SuccessCallback<IMGetUserInfoBean> {
    public final OpenClassQuestionsFragment fragment;
    /**
     * Only decides the broadcast flag and is never shown as text. Null or "" gives false, while
     * "hi" gives true.
     */
    public final String broadcastContent;
    public final EMMessage message;

    public UserInfoCallback(OpenClassQuestionsFragment fragment,
                            String broadcastContent,
                            EMMessage message) {
        this.fragment = fragment;
        this.broadcastContent = broadcastContent;
        this.message = message;
    }

    @Override
    public void onSuccess(IMGetUserInfoBean bean) {
        try {
            if (bean.getCode() == 200) {
                // A 200 response with null data adds nothing and shows no toast.
                if (bean.getData() != null) {
                    JumpOpenClassAuthBean.DataBean.MsgBean msgBean = new JumpOpenClassAuthBean.DataBean.MsgBean();
                    if (!TextUtils.isEmpty(broadcastContent)) {
                        msgBean.setBroadcast(true);
                    } else {
                        msgBean.setBroadcast(false);
                    }

                    // An empty data list leaves the user name unset, and the entry is still added.
                    if (bean.getData().size() > 0) {
                        msgBean.setUser_name(bean.getData().get(0).getNickname());
                    }

                    // The body is cast to EMTextMessageBody, so a non-text body throws; the catch
                    // logs it and nothing is added. A null message leaves the interaction text
                    // unset.
                    if (message != null
                            && message.getBody() != null
                            && ((EMTextMessageBody) message.getBody()).getMessage() != null) {
                        msgBean.setInteraction_text(((EMTextMessageBody) message.getBody()).getMessage());
                    }

                    OpenClassQuestionsFragment.getMessageList(fragment).add(msgBean);
                    if (OpenClassQuestionsFragment.getMessageAdapter(fragment) != null) {
                        OpenClassQuestionsFragment.getMessageAdapter(fragment).notifyDataSetChanged();
                    }
                }
            } else {
                fragment.showToast(bean.getMsg());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
