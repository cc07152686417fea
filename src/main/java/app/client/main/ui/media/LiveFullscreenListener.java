/*
 * Reaches the activity's orientation helper and host context through static accessors, so the
 * button needs only the activity.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveVideoActivity;

/**
 * The live player's fullscreen button: orientation first, then the player opens fullscreen.
 */
public class LiveFullscreenListener implements View.OnClickListener {
    public final LiveVideoActivity activity;

    public LiveFullscreenListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The orientation helper is used without a null check, so it must exist before the button
        // can be tapped.
        LiveVideoActivity.getOrientationUtils(activity).resolveByClick();
        activity.gsyLiveVideo.startWindowFullscreen(LiveVideoActivity.getHostContext(activity), true, true);
    }
}
