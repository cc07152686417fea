/*
 * Links the GSY player's lifecycle to the video activity. When playback is prepared, rotation is
 * enabled, playing is marked and the thumbnail is hidden. The danmaku send and toggle controls are
 * shown only while the player is fullscreen and are hidden again on exit.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.OpenClassVideoActivity;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * description: 播放器状态的回调
 */
public class VideoPlayStateListener extends GSYSampleCallBack {
    public final OpenClassVideoActivity activity;

    public VideoPlayStateListener(OpenClassVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the danmaku controls on the current player, then returns the screen to portrait.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getTvSendDanmaku()
                .setVisibility(View.GONE);
        ((LiveGsyVideoPlayer) activity.gsyLiveVideo.getCurrentPlayer())
                .getIvToogleDanmaku()
                .setVisibility(View.GONE);

        // The return to portrait is skipped when no orientation utilities exist.
        if (activity.getOrientationUtils(activity) != null) {
            activity.getOrientationUtils(activity).backToProtVideo();
        }
    }

    /**
     * Rotation stays off until playback is prepared, and the thumbnail overlay stays visible until
     * then.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        // This call has no null check, so the orientation utilities must exist before the player
        // reports prepared.
        activity.getOrientationUtils(activity).setEnable(true);
        activity.setPlaying(activity, true);
        activity.relLiveVideoThumb.setVisibility(View.GONE);
    }

    /**
     * A new SendDanmakuClickListener is attached to the send button on every entry into
     * fullscreen, replacing any earlier one. It holds this listener so it can reach the activity
     * and its player.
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
                .setOnClickListener(new SendDanmakuClickListener(this));
    }
}
