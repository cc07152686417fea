/*
 * Links the video player's lock button to screen rotation. While the player holds focus (locked),
 * automatic orientation is disabled, and it is re-enabled when focus is released.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

@SuppressWarnings("FieldCanBeLocal")
public class PlayerFocusListener implements LockClickListener {
    private final OpenClassCourseReplayVideoActivity activity;

    public PlayerFocusListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        // The orientation helper may not exist yet. In that case the lock tap has no effect on
        // rotation.
        if (OpenClassCourseReplayVideoActivity.getOrientationUtils(activity) != null) {
            OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
