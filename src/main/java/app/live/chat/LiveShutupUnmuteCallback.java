/*
 * Success handler for an unmute request, mirroring the mute handler. It shows the server's
 * message, then sets the page back to 1 before reloading, so the list is fetched again from its
 * first page.
 */
package app.live.chat;

import android.app.Activity;

import com.landeria.ccs.data.model.DelChatMuteUserBean;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

import d.app.core.request.callback.LoadingCallback;

public class LiveShutupUnmuteCallback extends LoadingCallback<DelChatMuteUserBean> {

    public final LiveShutupListActivity activity;

    public LiveShutupUnmuteCallback(LiveShutupListActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DelChatMuteUserBean delChatMuteUserBean) {
        activity.showToast(delChatMuteUserBean.getMsg());
        LiveShutupListActivity.setPageNum(activity, 1);
        LiveShutupListActivity.loadData(activity);
    }
}
