/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here: plain
 * views that keep what they are given and report prepared and fullscreen through the app's
 * callbacks. They decode nothing.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * The player's controls: start button, progress bar, taps and drags on the surface, the thumb
 * and the fullscreen lock.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    /** Drag distance, in px, before a drag counts as a gesture. */
    protected int mThreshold = 80;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected int mDownPosition;
    protected int mSeekTimePosition;

    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected ImageView mLockScreen;
    protected LockClickListener mLockClickListener;

    protected GestureDetector gestureDetector;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mLockScreen = findById("lock_screen");
        if (mLockScreen == null) {
            mLockScreen = new ImageView(context);
            mLockScreen.setImageResource(android.R.drawable.ic_lock_idle_lock);
            addView(mLockScreen, new LayoutParams(dp(40), dp(40), android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL));
        }
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(this);
        mStartButton.setOnClickListener(this);
        mTextureViewContainer.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    onClickUiToggle();
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /** The fullscreen player if one shows, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        android.view.ViewGroup vp = CommonUtil.getContentView(getContext());
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
        } else if (v == mLockScreen) {
            if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) return;
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    /** The start button: play, pause or resume by the state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("no url to play");
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                }
            }
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        }
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        setViewShowState(mTopContainer, mLockCurScreen ? GONE : VISIBLE);
        setViewShowState(mBottomContainer, mLockCurScreen ? GONE : VISIBLE);
        setViewShowState(mStartButton, mLockCurScreen ? GONE : VISIBLE);
    }

    /** A tap on the surface shows or hides the controls. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
        setViewShowState(mStartButton, visibility);
        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreen, visibility);
        }
    }

    @Override
    protected void changeUiToState(int state) {
        super.changeUiToState(state);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            onClickUiToggle();
            return true;
        }
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if ((mIfCurrentIsFullscreen && mIsTouchWigetFull) || (mIsTouchWiget && !mIfCurrentIsFullscreen)) {
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    }
                }
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                break;
        }
        return false;
    }

    /** Decides what a drag does: sideways moves the position, up and down light or volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            } else if (mDownX < getWidth() * 0.5f) {
                mBrightness = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    /**
     * Only a sideways drag has an effect in this stub: it works out and clamps the seek position.
     * An up or down drag that set mBrightness or mChangeVolume changes neither the screen
     * brightness nor the volume. The library's player adjusts both, and it shows its progress,
     * volume and brightness dialogs while the drag goes on.
     */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition) {
            int totalTimeDuration = getDuration();
            int width = Math.max(1, getWidth());
            mSeekTimePosition = (int) (mDownPosition + deltaX * totalTimeDuration / width);
            if (mSeekTimePosition > totalTimeDuration) mSeekTimePosition = totalTimeDuration;
            if (mSeekTimePosition < 0) mSeekTimePosition = 0;
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            int duration = getDuration();
            mProgressBar.setProgress(mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            seekTo(mSeekTimePosition);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
        }
    }

    /** A double tap plays or pauses. */
    protected void touchDoubleUp() {
        if (!mHadPlay) return;
        clickStartIcon();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (mHadPlay) {
            seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
    }

    /** Shows a view over the surface while nothing plays. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new android.widget.RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setNeedLockFull(boolean needLoadFull) {
        this.mNeedLockFull = needLoadFull;
    }

    public boolean isLockCurScreen() {
        return mLockCurScreen;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.mLockClickListener = lockClickListener;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        GSYVideoPlayer sf = (GSYVideoPlayer) from;
        GSYVideoPlayer st = (GSYVideoPlayer) to;
        st.mNeedLockFull = sf.mNeedLockFull;
        st.mLockClickListener = sf.mLockClickListener;
        super.cloneParams(from, to);
    }
}
