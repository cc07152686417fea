/*
 * Ends one page request of the mute list: it stops the refresh layout's spinners, then hands a
 * code-200 reply to the activity's member handler or shows the server message.
 */
package app.live.chat;

import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

import d.app.core.request.callback.SuccessCallback;

/**
 * Handles one page of the mute list's members.
 */
public class LiveShutupListCallback extends SuccessCallback<GetChatUsersBean> {
    private final LiveShutupListActivity activity;

    public LiveShutupListCallback(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetChatUsersBean data) {
        // Both spinners are stopped, since this one callback serves both a refresh and a
        // load-more.
        if (activity.srlLiveShutupList != null) {
            activity.srlLiveShutupList.finishLoadMore();
            activity.srlLiveShutupList.finishRefresh();
        }
        if (data.getCode() == 200) {
            activity.handleMembersResponse(data);
        } else {
            activity.showToast(data.getMsg());
        }
    }
}
