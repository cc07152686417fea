/*
 * Listens to the plain player's lifecycle and drives the page's orientation helper and playing
 * flag through the activity's static accessors.
 */
package app.client.main.ui.media;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The player's state: prepared enables rotation and marks the page as playing; leaving
 * fullscreen returns to portrait.
 */
public class PlayerVideoCallback extends GSYSampleCallBack {
    public final OnlyVideoPlayerActivity activity;

    public PlayerVideoCallback(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // This call assumes the orientation helper already exists, whereas onQuitFullscreen checks
        // for null first.
        OnlyVideoPlayerActivity.getOrientationUtils(activity).setEnable(true);
        OnlyVideoPlayerActivity.setPlaying(activity, true);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (OnlyVideoPlayerActivity.getOrientationUtils(activity) != null) {
            OnlyVideoPlayerActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }
}
