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
        AdvertDetailsActivity.getOrientationUtils(activity).resolveByClick();
        activity.gsyVodVideo.startWindowFullscreen(AdvertDetailsActivity.getActivityContext(activity), true, true);
    }
}
