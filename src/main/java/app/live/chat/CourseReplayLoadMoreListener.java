/*
 * Connects the pull-to-refresh gesture on the replay comment list to the activity's comment
 * loading. Each refresh triggers loadComments.
 */
package app.live.chat;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CourseReplayLoadMoreListener implements OnRefreshListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public CourseReplayLoadMoreListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * No paging state is kept here. The activity and the comment callback decide which page is
     * loaded and when refresh is turned off.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {
        OpenClassCourseReplayVideoActivity.loadComments(activity);
    }
}
