/*
 * Connects the list's pull gestures to paging. Load-more fetches with whatever page number the
 * activity holds, and refresh first resets that number to 1.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ListCourseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ListCourseRefreshListener implements OnRefreshLoadMoreListener {
    public final ListCourseActivity activity;

    public ListCourseRefreshListener(ListCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ListCourseActivity.loadPurchasedCourses(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before loading means a refresh always asks for page 1, however far the user
        // has paged.
        ListCourseActivity.setPageNum(activity, 1);
        ListCourseActivity.loadPurchasedCourses(activity);
    }
}
