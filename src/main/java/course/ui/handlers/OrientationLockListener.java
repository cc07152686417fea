/*
 * Lock button listener for the preview player that disables the orientation helper while the
 * screen is locked and enables it again when unlocked.
 */
package course.ui.handlers;

import android.view.View;

import com.landeria.ccs.ui.course.CoursePreViewDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class OrientationLockListener implements LockClickListener {

    private final CoursePreViewDetailsActivity activity;

    public OrientationLockListener(CoursePreViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean lock) {
        // If the helper is null, the lock state is simply not applied.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
