package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import d.k.a.c.g_2;

@SuppressWarnings("FieldCanBeLocal")
public class PlayerFocusListener implements g_2 {
    private final OpenClassCourseReplayVideoActivity activity;

    public PlayerFocusListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, boolean hasFocus) {
        // Orientation is enabled only while hasFocus is false. It is skipped when orientation
        // utils are null.
        if (OpenClassCourseReplayVideoActivity.getOrientationUtils(activity) != null) {
            OpenClassCourseReplayVideoActivity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
