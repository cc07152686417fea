/*
 * Ties the live player's lock toggle to the activity's orientation helper, which is looked up
 * again on every tap.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * Locking the player screen turns rotation off; unlocking turns it on again.
 */
public class LiveLockClickListener implements LockClickListener {
    public final LiveVideoActivity activity;

    public LiveLockClickListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean lock) {
        // Before the helper is created, a tap leaves rotation as it is.
        if (LiveVideoActivity.getOrientationUtils(activity) != null) {
            LiveVideoActivity.getOrientationUtils(activity).setEnable(!lock);
        }
    }
}
