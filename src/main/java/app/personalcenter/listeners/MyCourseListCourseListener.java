/*
 * Click handler on the my-course fragment that opens the course list screen, starting it from the
 * Context returned by a static accessor on the fragment.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ListCourseActivity;
import com.landeria.ccs.ui.personalcenter.MyCourseFragment;

/**
 * 列出课程监听器
 */
public class MyCourseListCourseListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseListCourseListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListCourseActivity.start(MyCourseFragment.getCourseContext(fragment));
    }
}
