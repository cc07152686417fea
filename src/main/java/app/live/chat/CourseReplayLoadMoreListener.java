package app.live.chat;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import d.j.a.a.a.i_2;
import d.j.a.a.e.c_2;

/**
 * Load-more hook for replay comments.
 */
public class CourseReplayLoadMoreListener implements c_2 {
    private final OpenClassCourseReplayVideoActivity activity;

    public CourseReplayLoadMoreListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(i_2 refresh) {
        // The refresh argument is unused.
        OpenClassCourseReplayVideoActivity.loadComments(activity);
    }
}
