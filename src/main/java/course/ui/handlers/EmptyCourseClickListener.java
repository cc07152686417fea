package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CourseDetailsActivity;

public class EmptyCourseClickListener implements View.OnClickListener {

    public EmptyCourseClickListener(CourseDetailsActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
