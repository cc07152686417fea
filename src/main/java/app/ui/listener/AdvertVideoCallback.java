package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import d.k.a.c.b_2;

public class AdvertVideoCallback extends b_2 {
    private final AdvertDetailsActivity activity;

    public AdvertVideoCallback(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(String url, Object... objects) {
        // Hides the player's back button and returns to portrait, but only if orientation utils
        // exist.
        activity.gsyVodVideo.getBackButton().setVisibility(View.GONE);
        if (AdvertDetailsActivity.getOrientationUtils(activity) != null) {
            AdvertDetailsActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }

    @Override
    public void f(String url, Object... objects) {
        // Shows again the back button that d hides.
        activity.gsyVodVideo.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void e(String url, Object... objects) {
        // Unlike d, this does not null-check orientation utils, so they must exist when this runs.
        AdvertDetailsActivity.getOrientationUtils(activity).setEnable(true);
        AdvertDetailsActivity.setVideoReady(activity, true);
    }
}
