/*
 * Preview button handler that opens the preview screen with the loaded course data and the course
 * type from the details activity.
 */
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
        // Taps are ignored until the activity is attached and its details are loaded, which avoids
        // a null dereference while the request is still running.
        if (fragment.detailsActivity == null || fragment.detailsActivity.getCourseDetails() == null) {
            return;
        }
        CoursePreViewDetailsActivity.start(fragment.mContext, fragment.detailsActivity.getCourseDetails().getData(), fragment.detailsActivity.getCourseType());
    }
}
