package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import d.k.a.c.g_2;

public class AdvertFocusListener implements g_2 {
    private final AdvertDetailsActivity activity;

    public AdvertFocusListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, boolean hasFocus) {
        // Orientation utils may be null; while the view has focus, orientation handling is
        // switched off.
        if (AdvertDetailsActivity.getOrientationUtils(activity) != null) {
            AdvertDetailsActivity.getOrientationUtils(activity).setEnable(!hasFocus);
        }
    }
}
