/*
 * Handles the response to deleting chat members. It shows the server message. It then resets
 * paging to page 1 and reloads the member list, so the screen reflects the deletion.
 */
package app.live.chat;

import android.app.Activity;

import com.landeria.ccs.data.model.DelChatUserBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

import d.app.core.request.callback.LoadingCallback;

public class DelChatUserCallback extends LoadingCallback<DelChatUserBean> {
    private final LiveDelChatUserActivity activity;

    /**
     * The second argument goes to LoadingCallback, which needs an Activity context. The first is
     * the screen whose state is reset.
     */
    public DelChatUserCallback(LiveDelChatUserActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DelChatUserBean data) {
        activity.showToast(data.getMsg());
        // The page is reset before loading, so the reload starts from the first page rather than
        // the next one.
        LiveDelChatUserActivity.setPageNum(activity, 1);
        LiveDelChatUserActivity.loadUsers(activity);
    }
}
