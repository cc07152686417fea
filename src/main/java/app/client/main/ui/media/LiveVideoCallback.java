/*
 * Reacts to the live player's lifecycle on behalf of the activity. Entering fullscreen shows the
 * danmaku toggle and send controls and wires the send button. Leaving fullscreen hides them and
 * calls backToProtVideo on the orientation helper. The callback hands itself to the send listener,
 * which reaches the activity through it.
 */
package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The live player's state: prepared enables rotation and marks the page as playing; the danmaku
 * controls show only in fullscreen.
 */
public class LiveVideoCallback extends GSYSampleCallBack {
    public final LiveVideoActivity activity;

    public LiveVideoCallback(LiveVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Each lookup calls getCurrentPlayer again, so the controls hidden belong to whichever player
     * is current when the callback runs.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getTvSendDanmaku()
                .setVisibility(View.GONE);
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getIvToogleDanmaku()
                .setVisibility(View.GONE);

        if (LiveVideoActivity.getOrientationUtils(activity) != null) {
            LiveVideoActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Rotation is enabled only once the stream is prepared; the orientation helper must
        // already exist here, as there is no null check.
        LiveVideoActivity.getOrientationUtils(activity).setEnable(true);
        LiveVideoActivity.setPlaying(activity, true);
    }

    /**
     * A new send listener is attached on every entry to fullscreen, replacing the one set on that
     * button before.
     */
    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getTvSendDanmaku()
                .setVisibility(View.VISIBLE);
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getIvToogleDanmaku()
                .setVisibility(View.VISIBLE);

        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getSendDanmakuButton()
                .setOnClickListener(new LiveSendDanmakuListener(this));
    }
}
