/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The standard player: its views are made in code (subclasses may give a layout), with a thin
 * progress line along the bottom edge.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected ProgressBar mBottomProgressBar;
    protected Drawable mBottomProgressDrawable;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mBottomProgressBar = findById("bottom_progressbar");
        if (mBottomProgressBar == null) {
            mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            mBottomProgressBar.setMax(100);
            addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), android.view.Gravity.BOTTOM));
        }
        if (mBottomProgressDrawable != null) {
            mBottomProgressBar.setProgressDrawable(mBottomProgressDrawable);
        }
    }

    /** The bottom line's drawable; null keeps the default. */
    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressDrawable = drawable;
        if (mBottomProgressBar != null && drawable != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(android.R.drawable.ic_media_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(android.R.drawable.ic_dialog_alert);
            } else {
                imageView.setImageResource(android.R.drawable.ic_media_play);
            }
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof StandardGSYVideoPlayer && to instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) to).setBottomProgressBarDrawable(((StandardGSYVideoPlayer) from).mBottomProgressDrawable);
        }
    }
}
