/*
 * Reacts to the player's lock button: automatic screen rotation is turned off while the lock state
 * is true and turned back on when it is false.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * description: 根据状态启用或禁用屏幕旋转
 */
public class FocusChangeListener implements LockClickListener {
    public final OpenClassVideoActivity activity;

    public FocusChangeListener(OpenClassVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        // Orientation utilities may not exist yet. In that case the click leaves rotation as it
        // is.
        if (activity.getOrientationUtils(activity) != null) {
            activity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
