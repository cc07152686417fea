/*
 * Success handler for a mute request from the muted-user list. It shows the server's message, then
 * reloads the list from its first page.
 */
package app.live.chat;

import android.app.Activity;

import com.landeria.ccs.data.model.SetChatMuteUserBean;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

import d.app.core.request.callback.LoadingCallback;

public class LiveShutupMuteCallback extends LoadingCallback<SetChatMuteUserBean> {

    public final LiveShutupListActivity activity;

    public LiveShutupMuteCallback(LiveShutupListActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(SetChatMuteUserBean setChatMuteUserBean) {
        activity.showToast(setChatMuteUserBean.getMsg());
        // The page must be reset before loadData so that the reload starts at page 1 rather than
        // the last page reached.
        LiveShutupListActivity.setPageNum(activity, 1);
        LiveShutupListActivity.loadData(activity);
    }
}
