package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class AdvertFocusListener implements LockClickListener {
    private final AdvertDetailsActivity activity;

    public AdvertFocusListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        // Orientation utils may be null; while the view has focus, orientation handling is
        // switched off.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!hasFocus);
        }
    }
}
