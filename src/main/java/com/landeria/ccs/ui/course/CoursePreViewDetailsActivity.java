/*
 * Plays a course preview video with its brief and title. start puts a serialized DataBean and the
 * course type into the extras, and handleExtras reads them back. initLogic fills the texts and
 * configures the GSY player with a first-frame thumbnail. isPause is set by onResume and onPause,
 * and together with isPlay it decides whether rotation switches to full screen and whether
 * onDestroy releases the player. OrientationUtils links the player to device rotation and is
 * undone in onBackPressed and onDestroy.
 */
package com.landeria.ccs.ui.course;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CourseDetailsBean;

import app.base.ui.BaseTitleActivity;
import app.config.ServerUrls;
import course.ui.handlers.BackClickListener;
import course.ui.handlers.FullscreenClickListener;
import course.ui.handlers.OrientationLockListener;
import course.ui.handlers.VideoPlayerCallback;

/**
 * 课程预习详情页
 **/
public class CoursePreViewDetailsActivity extends BaseTitleActivity {

    public StandardGSYVideoPlayer videoPlayer;
    public TextView tvCoursePreviewDetailsCon;
    public TextView tvCoursePreviewDetailsTitle;

    public String videoUrl = "";
    public static String EXTRA_DATA_KEY = "CoursePreViewDetailsActivityData";
    public static String EXTRA_TYPE_KEY = "CoursePreViewDetailsActivityType";
    public CourseDetailsBean.DataBean previewDetails;
    public int courseType;
    //是否播放
    public boolean isPlay;
    //是否暂停
    public boolean isPause;
    public OrientationUtils orientationUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_preview_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        showBackButton();
        setTitle("课前预习");
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Null when the extra is missing, and then initLogic sets nothing up.
        previewDetails = (CourseDetailsBean.DataBean) bundle.getSerializable(EXTRA_DATA_KEY);
        // A missing type falls back to 1, which shows live_name as the title; any other value
        // shows group_name.
        courseType = bundle.getInt(EXTRA_TYPE_KEY, 1);
    }

    @Override
    public void initLogic() {
        if (null == previewDetails) return;
        videoUrl = ServerUrls.withHost(previewDetails.getPreview_video());
        tvCoursePreviewDetailsCon.setText(previewDetails.getPreview_brief());
        if (courseType == 1) {
            tvCoursePreviewDetailsTitle.setText(previewDetails.getLive_name());
        } else {
            tvCoursePreviewDetailsTitle.setText(previewDetails.getGroup_name());
        }
        // Created only here, so orientationUtils stays null when previewDetails is missing.
        // onBackPressed and onDestroy check for that case.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(true);
        videoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new BackClickListener(this));
        videoPlayer.getBackButton().setVisibility(View.GONE);
        ImageView imageView = new ImageView(mContext);
        // frame(0L) makes Glide decode the frame at time zero of the video, so the thumbnail is
        // the first frame, cropped to fill the view.
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop()).load(ServerUrls.withHost(videoUrl)).into(imageView);
        // Touch gestures work both inline and in full screen, full screen can be locked and opens
        // without animation, and playback events and lock taps go to handlers that receive this
        // activity.
        new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setIsTouchWiget(true)
                .setThumbImageView(imageView)
                .setIsTouchWigetFull(true)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setVideoAllCallBack(new VideoPlayerCallback(this))
                .setLockClickListener(new OrientationLockListener(this))
                .build(videoPlayer);
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in full screen, backFromWindowFull leaves
        // it and the press ends there without closing the screen.
        if (null != orientationUtils) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // The callback is detached before all videos are released, so release events no longer
        // reach this activity as it finishes.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Goes to the current player, which in full screen is not the inline view, so the visible
        // player is the one that resumes or pauses.
        videoPlayer.getCurrentPlayer().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only once playback has started, as recorded by isPlay.
        if (isPlay) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (null != orientationUtils) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Puts the details and type under the keys that handleExtras reads.
     */
    public static void start(Context context, CourseDetailsBean.DataBean previewDetails, int courseType) {
        Intent intent = new Intent(context, CoursePreViewDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA_KEY, previewDetails);
        bundle.putInt(EXTRA_TYPE_KEY, courseType);
        intent.putExtras(bundle);//把bundle设置到intent中
        context.startActivity(intent);
    }
}
