/*
 * Plays a single video from a URL and title passed as extras, in a GSY player whose device-driven
 * rotation is on. initTitleBar builds the player and starts playback, on Lollipop and later only
 * after the shared-element enter transition, through TransitionEndListener, when such a transition
 * exists. Back first leaves fullscreen, then detaches the callback and releases all videos before
 * closing. isPause follows onPause and onResume, and isPlaying is set from outside through
 * setPlaying. The two together decide whether rotation reaches the player.
 */
package com.landeria.ccs.ui.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;

import androidx.core.view.ViewCompat;

import app.base.ui.BaseActivity;
import app.client.main.ui.media.BackDelayRunnable;
import app.client.main.ui.media.PlayerBackListener;
import app.client.main.ui.media.PlayerFullscreenListener;
import app.client.main.ui.media.PlayerLockClickListener;
import app.client.main.ui.media.PlayerVideoCallback;
import app.client.main.ui.media.TransitionEndListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

/**
 * 视频页面
 */
public class OnlyVideoPlayerActivity extends BaseActivity {
    /**
     * Filled by OnlyVideoPlayerActivity_ViewBinding from gsy_only_video_player.
     */
    public StandardGSYVideoPlayer videoPlayer;

    /**
     * Kept as a field so the shared-element enter transition stays reachable after initTitleBar.
     */
    public Transition transition;
    public OrientationUtils orientationUtils;
    /**
     * isPause is set in onPause and cleared in onResume; isPlaying changes only through
     * setPlaying.
     */
    public boolean isPause, isPlaying;
    public String videoUrl = "";
    public String videoTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_video_player;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A missing URL or title extra falls back to an empty string.
        videoUrl = extras.getString("ONLY_VIDEO_PLAYER_URL", "");
        videoTitle = extras.getString("ONLY_VIDEO_PLAYER_TITLE", "");
    }

    @Override
    public void initTitleBar() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Unlike the live page, rotation here follows the device.
        orientationUtils.setEnable(true);
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayerFullscreenListener(this));
        videoPlayer.getBackButton().setOnClickListener(new PlayerBackListener(this));
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setUrl(videoUrl)
                .setVideoTitle(videoTitle)
                .setIsTouchWiget(true)
                .setIsTouchWigetFull(true)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setVideoAllCallBack(new PlayerVideoCallback(this))
                .setLockClickListener(new PlayerLockClickListener(this))
                .build(videoPlayer);
        // On Lollipop and later the enter transition is held while the shared-element name is set
        // and a listener is attached, then released; playback starts when it ends. Without such a
        // transition playback starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            // The transition name must match the one the opening page gives its shared view, or
            // the element does not animate across.
            ViewCompat.setTransitionName(videoPlayer, "IMG_TRANSITION");
            transition = getWindow().getSharedElementEnterTransition();
            if (transition != null) {
                transition.addListener(new TransitionEndListener(this));
            } else {
                videoPlayer.startPlayLogic();
            }
            // Releases the postponed transition in both branches; without this call the enter
            // animation stays held.
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        //断开流
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Before Lollipop, closing is handed to BackDelayRunnable 500 ms later.
            new Handler().postDelayed(new BackDelayRunnable(this), 500);
        }
    }

    @Override
    public void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        videoPlayer.getCurrentPlayer().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes reach the player only while it is playing and the page is not
        // paused.
        if (isPlaying && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released on every destroy, not gated by isPlaying as on the live page.
        videoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    public static OrientationUtils getOrientationUtils(OnlyVideoPlayerActivity activity) {
        return activity.orientationUtils;
    }

    /**
     * Sets the flag and returns the stored value, which onConfigurationChanged reads.
     */
    public static boolean setPlaying(OnlyVideoPlayerActivity activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return activity.isPlaying;
    }

    public static Context getDisplayContext(OnlyVideoPlayerActivity activity) {
        return activity.mContext;
    }
}
