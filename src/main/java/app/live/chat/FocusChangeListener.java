package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;

import d.k.a.c.g_2;

/**
 * description: 根据状态启用或禁用屏幕旋转
 */
public class FocusChangeListener implements g_2 {
    public final OpenClassVideoActivity activity;

    public FocusChangeListener(OpenClassVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, boolean hasFocus) {
        if (activity.getOrientationUtils(activity) != null) {
            activity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
