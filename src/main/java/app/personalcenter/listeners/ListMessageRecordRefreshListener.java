/*
 * Connects the message list's pull gestures to paging. Load-more requests with the page number the
 * activity currently holds, while refresh resets it to 1 first.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ListMessageRecordRefreshListener implements OnRefreshLoadMoreListener {
    public final ListMessageRecordActivity activity;

    public ListMessageRecordRefreshListener(ListMessageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ListMessageRecordActivity.loadMessages(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the load means a refresh always fetches page 1 rather than the last
        // page reached.
        ListMessageRecordActivity.setPageNum(activity, 1);
        ListMessageRecordActivity.loadMessages(activity);
    }
}
