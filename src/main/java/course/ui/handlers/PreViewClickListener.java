package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CourseIntroduceFragment;
import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

public class PreViewClickListener implements View.OnClickListener {

    private final CourseIntroduceFragment fragment;

    public PreViewClickListener(CourseIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CourseIntroduceFragment.getCourseActivity(fragment) == null || CourseIntroduceFragment.getCourseActivity(fragment).getDetailsBean() == null) {
            return;
        }
        CoursePreViewDetailsActivity.start(CourseIntroduceFragment.getHostContext(fragment), CourseIntroduceFragment.getCourseActivity(fragment).getDetailsBean().getData(), CourseIntroduceFragment.getCourseActivity(fragment).getCourseType());
    }
}
