/*
 * Receives one page of chat members for the delete-members screen. It stops both the refresh and
 * load-more indicators first, so they end whether or not the request succeeded. A 200 code passes
 * the bean to the activity to apply. Any other code shows the server's message.
 */
package app.live.chat;

import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

import d.app.core.request.callback.SuccessCallback;

public class ChatUserListCallback extends SuccessCallback<GetChatUsersBean> {
    private final LiveDelChatUserActivity activity;

    public ChatUserListCallback(LiveDelChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetChatUsersBean data) {
        // The layout may be null if the response arrives when no view is bound, so the indicators
        // are stopped only when it exists.
        if (activity.srlLiveShutupList != null) {
            activity.srlLiveShutupList.finishLoadMore();
            activity.srlLiveShutupList.finishRefresh();
        }
        // Success is decided by the numeric code in the body, not by the HTTP result.
        if (data.getCode() == 200) {
            LiveDelChatUserActivity.applyUsersResponse(activity, data);
        } else {
            activity.showToast(data.getMsg());
        }
    }
}
