/*
 * Ties the player's lock toggle to the plain player page's orientation helper, which is looked up
 * again on every tap.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * Locking the player screen turns rotation off; unlocking turns it on again.
 */
public class PlayerLockClickListener implements LockClickListener {
    public final OnlyVideoPlayerActivity activity;

    public PlayerLockClickListener(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean lock) {
        // If the helper has not been created yet, the tap leaves rotation as it is.
        if (OnlyVideoPlayerActivity.getOrientationUtils(activity) != null) {
            OnlyVideoPlayerActivity.getOrientationUtils(activity).setEnable(!lock);
        }
    }
}
