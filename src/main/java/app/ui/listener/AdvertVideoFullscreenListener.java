/*
 * Switches the advert video to fullscreen on click: the orientation helper handles the rotation
 * first, then the player opens its fullscreen window.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

public class AdvertVideoFullscreenListener implements View.OnClickListener {

    public final AdvertDetailsActivity activity;

    public AdvertVideoFullscreenListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 进入全屏播放
        activity.orientationUtils.resolveByClick();
        activity.gsyVodVideo.startWindowFullscreen(activity.mContext, true, true);
    }
}
