/*
 * Connects the replies page's refresh layout to the activity's reply loader, which uses the page
 * number stored in the activity.
 */
package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Replies page: a pull reloads from page 1, loading more requests the current page.
 */
public class RefreshListener implements OnRefreshLoadMoreListener {
    public final CoachDetailsMoreCommentActivity activity;

    public RefreshListener(CoachDetailsMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // No page change here, so the request uses whatever page number the activity currently
        // holds.
        CoachDetailsMoreCommentActivity.loadReplies(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The page must be reset before loading, or a pull would fetch a later page.
        CoachDetailsMoreCommentActivity.setPage(activity, 1);
        CoachDetailsMoreCommentActivity.loadReplies(activity);
    }
}
