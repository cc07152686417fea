/*
 * Adapts the GSY standard player for audio: it uses its own layout, keeps the start button and
 * bottom bar visible, and reduces gestures so taps, double taps and drags on the surface do not
 * change position, volume or brightness. The start button shows the pause icon only while playing.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

/**
 * @desc 音频播放器
 */
public class AudioGsyVideoPlayer extends StandardGSYVideoPlayer {

    public AudioGsyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioGsyVideoPlayer(Context context) {
        super(context);
    }

    public AudioGsyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_audio_frequency;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Clears the click listener on the texture container after the base init, so tapping the
        // surface does nothing.
        if (mTextureViewContainer != null)
            mTextureViewContainer.setOnClickListener(null);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // The requested visibility is applied first, then the start button and bottom bar are
        // forced back to VISIBLE, so hiding them never takes effect.
        if (view != null) {
            view.setVisibility(visibility);
        }
        if (view == mStartButton) {
            view.setVisibility(VISIBLE);
        }
        if (view == mBottomContainer) { //底部控制栏始终显示
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public void touchDoubleUp() { }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The flags are cleared after the base logic has run for the drag, so the move is not
        // handled as a seek, volume or brightness change.
        mChangePosition = false; //不支持调整进度
        mChangeVolume = false; //不支持调整声音
        mBrightness = false; //不支持调整亮度
    }

    @Override
    public void updateStartImage() {

        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Pause icon only while playing; the error state and every other state show the play
            // icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_audio_frequency_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_audio_frequency_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_audio_frequency_click_play_selector);
            }
        }
    }

}
