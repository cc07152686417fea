/*
 * Connects pull-to-refresh and load-more on the points list to the activity's paging. Both
 * gestures call loadData, but refresh first resets the page to 1.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyIntegralRefreshListener implements OnRefreshLoadMoreListener {
    public final MyIntegralActivity activity;

    public MyIntegralRefreshListener(MyIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more leaves the page number untouched here, so loadData uses whatever page the
        // activity holds.
        MyIntegralActivity.loadData(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // reload starting from the first page
        MyIntegralActivity.setPage(activity, 1);
        MyIntegralActivity.loadData(activity);
    }
}
