package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class AdvertVideoCallback extends GSYSampleCallBack {
    private final AdvertDetailsActivity activity;

    public AdvertVideoCallback(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Hides the player's back button and returns to portrait, but only if orientation utils
        // exist.
        activity.gsyVodVideo.getBackButton().setVisibility(View.GONE);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // Shows again the back button that onQuitFullscreen hides.
        activity.gsyVodVideo.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Unlike onQuitFullscreen, this does not null-check orientation utils, so they must exist
        // when this runs.
        activity.orientationUtils.setEnable(true);
        activity.videoReady = true;
    }
}
