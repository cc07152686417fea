package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class AdvertLockClickListener implements LockClickListener {
    private final AdvertDetailsActivity activity;

    public AdvertLockClickListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean lock) {
        // Orientation utils may be null; while the screen is locked, orientation handling is
        // switched off.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
