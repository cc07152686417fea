/*
 * Handles the fullscreen button by first rotating the screen through the activity's orientation
 * utilities, then opening the player in window fullscreen.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;

/**
 * description: 全屏按钮的点击事件
 */
public class FullscreenClickListener implements View.OnClickListener {
    public final OpenClassVideoActivity activity;

    public FullscreenClickListener(OpenClassVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This call has no null check, so the orientation utilities must already exist when the
        // button can be clicked.
        activity.getOrientationUtils(activity).resolveByClick();
        activity.gsyLiveVideo.startWindowFullscreen(activity.getFullscreenContext(activity), true, true);
    }
}
