/*
 * Shows one advert, fetched from the server by id, as either an image or a playable video with a
 * title and subtitle. launch puts advert_id and video_thumb_url into the Intent extras, and
 * handleExtras reads advert_id back. initLogic sets up the orientation helper and the video
 * player, then calls loadDetail, which posts the id and hands the response to
 * AdvertDetailsCallback. showAdvertDetails picks the image or video branch from the advert's
 * status, and an event-bus message with code 14 carries a Bitmap that becomes the video thumbnail.
 * The public flags videoReady and paused decide whether rotation is passed to the player and
 * whether it is released in onDestroy.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.AdverDetailBean;
import com.landeria.ccs.data.model.EventMessage;

import app.base.ui.BaseTitleActivity;
import app.ui.listener.AdvertBackClickListener;
import app.ui.listener.AdvertDetailsCallback;
import app.ui.listener.AdvertLockClickListener;
import app.ui.listener.AdvertSharePopupListener;
import app.ui.listener.AdvertVideoCallback;
import app.ui.listener.AdvertVideoFullscreenListener;
import app.ui2.Logger;
import app.util.AppUtils;
import app.config.ServerUrls;


/**
 * 广告页
 */
public class AdvertDetailsActivity extends BaseTitleActivity {

    /**
     * The view fields are filled by AdvertDetailsActivity_ViewBinding and set back to null by its
     * unbind.
     */
    public StandardGSYVideoPlayer gsyVodVideo;
    public TextView tvTextBookDetailsTitle;
    public TextView tvTextBookDetailsSubheading;
    public SmartRefreshLayout srlTextBookDetails;
    public ImageView ivAdvertDetails;

    /**
     * Starts empty. handleExtras replaces it with the "advert_id" extra, and loadDetail sends it
     * as the advert_id request parameter.
     */
    public String advertId = "";  //广告Id

    /**
     * Built in code rather than taken from the layout. It is given to the player builder and later
     * loaded with the bitmap from a code-14 event message.
     */
    public ImageView thumbImageView;

    /**
     * Holds the last non-null advert passed to showAdvertDetails, so it is null until the detail
     * request has been shown.
     */
    public AdverDetailBean.AdvertBean advertBean;  //广告实体类

    /**
     * Starts false. While it is false, onConfigurationChanged does not forward rotation to the
     * player and onDestroy skips releasing the player.
     */
    public boolean videoReady = false; //视频是否播放
    /**
     * Set true in onPause and false in onResume, so a rotation while the screen is in the
     * background is not forwarded to the player.
     */
    public boolean paused; //是否停止
    /**
     * Stays null until initLogic runs, which is why onBackPressed and onDestroy check it before
     * use.
     */
    public OrientationUtils orientationUtils;  //全屏工具类

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_details;
    }

    @Override
    public boolean useEventBus() {
        // Turns on the base class's event-bus delivery; onMainMessage needs it to get the
        // thumbnail bitmap.
        return true;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setRightImage(R.mipmap.icon_share);
        showBackButton();
        // The refresh layout is hidden here, and nothing in this class makes it visible again.
        srlTextBookDetails.setVisibility(View.INVISIBLE);
        thumbImageView = new ImageView(this);

    }

    @Override
    public void initListeners() {
        // The share icon set in initTitleBar opens the share popup through a listener that gets
        // this activity.
        getRightImage().setOnClickListener(new AdvertSharePopupListener(this));
    }

    @Override
    public void initLogic() {
        //初始化orientationUtils
        orientationUtils = new OrientationUtils(this, gsyVodVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // 设置全屏点击事件
        gsyVodVideo.getFullscreenButton().setOnClickListener(new AdvertVideoFullscreenListener(this));
        //返回按钮
        gsyVodVideo.getBackButton().setVisibility(View.GONE);
        // The back button inside the player is hidden but still gets a listener, so it works if
        // the player shows it, for example in fullscreen.
        gsyVodVideo.getBackButton().setOnClickListener(new AdvertBackClickListener(this));

        // The player starts with an empty URL and title; showAdvertDetails supplies the real URL
        // through setUp. Lock-in-fullscreen, auto-fullscreen by video size and cache-while-playing
        // are set here once, along with the video and lock callbacks.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setIsTouchWigetFull(true)
                .setVideoTitle("")
                .setUrl("")
                .setNeedLockFull(true)
                .setThumbImageView(thumbImageView)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new AdvertVideoCallback(this))
                .setLockClickListener(new AdvertLockClickListener(this))
                .build(gsyVodVideo);
        // The detail request is sent only after the player is fully configured, so the response
        // can be shown on a ready player.
        loadDetail();
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // A missing extra gives an empty string, and that empty id is still sent by loadDetail.
        advertId = bundle.getString("advert_id", "");  //广告Id
        String  video_thumb_url = bundle.getString("video_thumb_url", "");  //视频预览图
    }

    //加载广告详情
    private void loadDetail() {
        // POST with advert_id as its only parameter. The parsed AdverDetailBean goes to
        // AdvertDetailsCallback, which gets this activity in both of its arguments.
        getHelper().<AdverDetailBean>postRequest("/inter/index/advertDetail")
                .params("advert_id", advertId)
                .execute(new AdvertDetailsCallback(this, this));
    }

    @Override
    public void onBackPressed() {
        // The orientation is restored first. If the player was in window fullscreen, leaving it
        // uses up the back press; otherwise the activity handles back as usual.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoReady && !paused) {
            // Rotation is passed on only while the video is ready and the activity is not paused.
            // The two true flags ask the player to hide the action bar and the status bar in
            // fullscreen.
            gsyVodVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if a video became ready; the orientation listener is
        // released whenever the helper exists.
        if (videoReady) {
            gsyVodVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // getCurrentPlayer returns the fullscreen player while one is showing, so the visible
        // player is the one paused or resumed.
        gsyVodVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        gsyVodVideo.getCurrentPlayer().onVideoResume();
        super.onResume();
        paused = false;
    }

    /**
     * Both values are passed as String extras; a null id becomes the empty default in
     * handleExtras.
     */
    public static void launch(Context context, String advert_id, String video_thumb_url) {
        Intent intent = new Intent(context, AdvertDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("advert_id", advert_id);
        bundle.putString("video_thumb_url", video_thumb_url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onMainMessage(EventMessage message) {
        try {
            int code = message.getCode();
            switch (code) {
                // Code 14 carries the thumbnail Bitmap, and all other codes are ignored. If the
                // data is not a Bitmap, the cast throws and the exception is logged below.
                case 14:  //视频预览图
                    Bitmap bitmap = (Bitmap) message.getData();
                    // Glide loads the Bitmap into the thumbnail view and shows the default banner
                    // image while loading or on error.
                    if (gsyVodVideo != null && thumbImageView != null) {
                        Glide.with(mContext)
                                //加载图片
                                .load(bitmap)
                                //默认图片
                                .placeholder(R.mipmap.img_banner_default)
                                //加载出错
                                .error(R.mipmap.img_banner_default)
                                //加载到哪
                                .into(thumbImageView);
                        // The thumbnail view is set on the player again so the player shows the
                        // updated image.
                        gsyVodVideo.setThumbImageView(thumbImageView);
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    //显示出广告
    public final void showAdvertDetails(AdverDetailBean.AdvertBean advert) {
        // A null advert changes nothing, and advertBean keeps its old value.
        if (advert != null) {
            advertBean = advert;
            // Status "1" shows the image. Any other value, including null (TextUtils.equals(null,
            // "1") is false), takes the video branch.
            if (TextUtils.equals(advert.getStatus(), "1")) {  //图片广告
                ivAdvertDetails.setVisibility(View.VISIBLE);
                gsyVodVideo.setVisibility(View.GONE);
                AppUtils.loadImage(mContext, advert.getImg_album(), ivAdvertDetails);
            } else {
                ivAdvertDetails.setVisibility(View.GONE);
                // Next, the host-prefixed video URL goes to VideoThumbBitmapIntentService to
                // extract a thumbnail, and the same URL becomes the player source with
                // cache-while-playing on.
                gsyVodVideo.setVisibility(View.VISIBLE);
                //抽取视频预览图
                VideoThumbBitmapIntentService.start(mContext, ServerUrls.withHost(advert.getVideo_url()));

                //设置播放地址
                gsyVodVideo.setUp(ServerUrls.withHost(advert.getVideo_url()), true, "");
                // Title and subtitle are set only in the video branch; for an image advert they
                // keep whatever the layout had.
                tvTextBookDetailsTitle.setText(advert.getAdvert_title());
                tvTextBookDetailsSubheading.setText(advert.getAdvert_text());
            }
        }
    }



}
