/*
 * Click handler on the my-course fragment that opens the coach list screen, starting it from the
 * Context returned by a static accessor on the fragment.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ListCoachActivity;
import com.landeria.ccs.ui.personalcenter.MyCourseFragment;

/**
 * 列出教练监听器
 */
public class MyCourseCoachListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseCoachListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListCoachActivity.start(MyCourseFragment.getCoachContext(fragment));
    }
}
