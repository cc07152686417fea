/*
 * A click listener for the course details screen that does nothing on click; the activity handed
 * to its constructor is not stored.
 */
package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CourseDetailsActivity;

public class NoOpZanClickListener implements View.OnClickListener {

    public NoOpZanClickListener(CourseDetailsActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
