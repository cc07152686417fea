/*
 * Wires the muted-user list's refresh layout to LiveShutupListActivity's paging. It keeps no
 * paging state of its own and reads or sets the page only through the activity's static methods.
 */
package app.live.chat;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * onLoadMore reloads using the current page number; onRefresh first resets the page to 1 and then
 * reloads.
 */
public class LiveShutupRefreshListener implements OnRefreshLoadMoreListener {

    public final LiveShutupListActivity activity;

    public LiveShutupRefreshListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is not changed here, so the request uses whatever value the activity
        // currently holds.
        LiveShutupListActivity.loadData(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LiveShutupListActivity.setPageNum(activity, 1);
        LiveShutupListActivity.loadData(activity);
    }
}
