/*
 * Drives reloads of the coach details from the refresh layout: both gestures call the same request
 * method on the activity, and only a refresh first resets the page to 1.
 */
package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CoachDetailsRefreshListener implements OnRefreshLoadMoreListener {
    public final CoachDetailsActivity activity;

    public CoachDetailsRefreshListener(CoachDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Load-more sends the request with whatever page value the activity already holds.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        CoachDetailsActivity.requestCoachDetails(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The page is reset before the request so that a pull-to-refresh fetches the first page.
        CoachDetailsActivity.setPage(activity, 1);
        CoachDetailsActivity.requestCoachDetails(activity);
    }
}
