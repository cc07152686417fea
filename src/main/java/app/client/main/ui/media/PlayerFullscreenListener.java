/*
 * Handles the plain player page's fullscreen button, reaching the orientation helper and display
 * context through the activity's static accessors.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

/**
 * The player's fullscreen button: orientation first, then the player opens fullscreen.
 */
public class PlayerFullscreenListener implements View.OnClickListener {
    public final OnlyVideoPlayerActivity activity;

    public PlayerFullscreenListener(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The orientation helper is used without a null check, so it must exist before the button
        // can be tapped.
        OnlyVideoPlayerActivity.getOrientationUtils(activity).resolveByClick();
        activity.videoPlayer.startWindowFullscreen(OnlyVideoPlayerActivity.getDisplayContext(activity), true, true);
    }
}
