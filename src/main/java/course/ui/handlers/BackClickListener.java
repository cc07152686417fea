/*
 * Click handler that forwards a view click to the preview activity's back handling, so the tap
 * behaves like the back key.
 */
package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

public class BackClickListener implements View.OnClickListener {

    private final CoursePreViewDetailsActivity activity;

    public BackClickListener(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
