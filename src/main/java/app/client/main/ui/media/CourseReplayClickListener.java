/*
 * Handles a tap on a replay row. It reads the open-class data from the fragment that owns the
 * adapter, then starts the replay video activity with the tapped item and the data's position
 * value. Failures are logged, so a tap that cannot open the replay does nothing visible.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayFragment;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import app.ui2.Logger;

/**
 * Opens one replay, passing on whether the user may manage the class's room.
 */
public class CourseReplayClickListener implements View.OnClickListener {
    public final CourseReplayAdapter adapter;
    public final JumpOpenClassAuthBean.BlivesBean item;

    public CourseReplayClickListener(CourseReplayAdapter adapter, JumpOpenClassAuthBean.BlivesBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            JumpOpenClassAuthBean.DataBean data = OpenClassCourseReplayFragment.getOpenClassData(adapter.fragment);
            // When the fragment has no class data yet, "1" is passed in place of the data's
            // position.
            OpenClassCourseReplayVideoActivity.start(OpenClassCourseReplayFragment.getDisplayContext(adapter.fragment), item, data == null ? "1" : data.getPosition());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
