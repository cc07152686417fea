/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity to landscape and back, by the fullscreen button (resolveByClick) or, while
 * enabled, by how the device is held.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;

    /** 0 portrait, 1 landscape, 2 reversed landscape. */
    private int mIsLand;
    private boolean mIsEnable = true;
    /** Set by a button turn; device turns are ignored until the device agrees with it. */
    private boolean mClick;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        this.mActivity = activity;
        this.mVideoPlayer = gsyVideoPlayer;
        init();
    }

    private void init() {
        mOrientationEventListener = new OrientationEventListener(mActivity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mIsEnable || rotation == ORIENTATION_UNKNOWN) return;
                int target;
                if (rotation <= 30 || rotation >= 330) {
                    target = 0;
                } else if (rotation >= 230 && rotation <= 310) {
                    target = 1;
                } else if (rotation > 30 && rotation < 95) {
                    target = 2;
                } else {
                    return;
                }
                if (mClick) {
                    if (target == mIsLand) mClick = false;
                    return;
                }
                if (target != mIsLand) turnTo(target);
            }
        };
        mOrientationEventListener.enable();
    }

    private void turnTo(int land) {
        mIsLand = land;
        int orientation = land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        mActivity.setRequestedOrientation(orientation);
        if (mVideoPlayer != null && mVideoPlayer.getFullscreenButton() != null) {
            mVideoPlayer.getFullscreenButton().setImageResource(land == 0
                    ? mVideoPlayer.getEnlargeImageRes() : mVideoPlayer.getShrinkImageRes());
        }
    }

    /** The fullscreen button: portrait turns to landscape, landscape back to portrait. */
    public void resolveByClick() {
        mClick = true;
        turnTo(mIsLand == 0 ? 1 : 0);
    }

    /**
     * Back to portrait if turned.
     *
     * @return the delay the turn needs (500 ms), or 0 when already portrait
     */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mClick = true;
            turnTo(0);
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        this.mIsEnable = enable;
        if (mOrientationEventListener == null) return;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mIsEnable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }
}
