/*
 * Hosts an open class session. It reads the class bean from the launch extras, shows its cover and
 * next-session text, and builds two tabs, chat room and replays, that share one argument bundle.
 * The broadcast address is played through the GSY player on ijkplayer. Chat text reaches the
 * player as event bus messages, and the listener classes reach back through the public fields and
 * static accessors. Leaving the chat room happens in onPause once the activity is finishing, and
 * onDestroy then releases the player and the orientation listener.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentBeanPagerAdapter;
import app.base.ui.BaseActivity;
import app.live.chat.BackClickListener;
import app.live.chat.FocusChangeListener;
import app.live.chat.FullscreenClickListener;
import app.live.chat.PlayerErrorListener;
import app.live.chat.VideoPlayStateListener;
import app.ui2.Logger;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.FragmentBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 公开课 [视频直播频道]: the open class's stream with its chat room and its replays.
 */
public class OpenClassVideoActivity extends BaseActivity {
    public LiveGsyVideoPlayer gsyLiveVideo;
    // 封面：开播前显示下次课程，播放后隐藏
    public RelativeLayout relLiveVideoThumb;
    public ImageView ivLiveVideoThumb;
    public TextView tvLiveVideoNextTime;
    public TextView tvLiveVideoNextContent;
    public TabLayout tabLiveVideo;
    public ViewPager vpLiveVideo;

    /**
     * Null until initGSYVideo runs, which happens only when a bean was found. onBackPressed and
     * onDestroy check it for null.
     */
    public OrientationUtils orientationUtils;
    /**
     * isPause follows onPause and onResume. isPlaying changes only through setPlaying. Both start
     * false, so configuration changes reach the player only after playback has been reported.
     */
    public boolean isPause, isPlaying;
    /**
     * Starts empty and is replaced by the bean's address in handleExtras; that address is the URL
     * the builder plays.
     */
    public String broadcastUrl = "";
    public JumpOpenClassAuthBean.DataBean openClassData;
    /**
     * Kept so that onPause can detach this fragment's message and room listeners when the page
     * finishes.
     */
    public OpenClassQuestionsFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_class_video;
    }

    @Override
    public void handleExtras(Bundle extras) {
        try {
            // If extras is null this call throws; the catch logs it and leaves openClassData null,
            // so initLogic does nothing.
            openClassData = (JumpOpenClassAuthBean.DataBean) extras.getSerializable("open_class_data");
            // Without the bean there is no stream address or chat room, so the page closes.
            if (openClassData == null) {
                showToast("网络错误");
                finish();
                return;
            }
            broadcastUrl = openClassData.getBroadcast_address();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initLogic() {
        if (openClassData == null) return;

        // 封面：下次课程的时间与内容
        tvLiveVideoNextTime.setText(openClassData.getNext_time());
        tvLiveVideoNextContent.setText(openClassData.getNext_content());
        // img_banner_default is passed to AppUtils.loadImage along with the bean's image address
        // and the cover view.
        AppUtils.loadImage(mContext, openClassData.getBroadcast_img(), ivLiveVideoThumb, R.mipmap.img_banner_default);

        // 聊天室与课程重播两个页签，共用同一份数据
        List<FragmentBean> list = new ArrayList<>();
        Bundle bundle = new Bundle();
        // One bundle serves both fragments, and each reads "open_class_data" from it.
        bundle.putSerializable("open_class_data", openClassData);

        chatFragment = new OpenClassQuestionsFragment();
        chatFragment.setArguments(bundle);
        OpenClassCourseReplayFragment replayFragment = new OpenClassCourseReplayFragment();
        replayFragment.setArguments(bundle);

        // Tab order follows list order: the chat room comes first and the replays second.
        list.add(new FragmentBean(chatFragment, "聊天室"));
        list.add(new FragmentBean(replayFragment, "课程重播"));

        FragmentBeanPagerAdapter pagerAdapter = new FragmentBeanPagerAdapter(getSupportFragmentManager(), list);
        vpLiveVideo.setAdapter(pagerAdapter);
        // Tabs are built from the pager's adapter, so they stay in step with the pages.
        tabLiveVideo.setupWithViewPager(vpLiveVideo);

        //Load Lib
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        // Live stream options, as on the live page: timeout is 20 s, RTSP over TCP.
        List<VideoOptionModel> vOptionModels = new ArrayList<>();
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5));
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48));
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20 * 1000000));
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp"));
        // Set on the shared GSYVideoManager before initGSYVideo builds and starts the player, so
        // this playback uses them.
        GSYVideoManager.instance().setOptionModelList(vOptionModels);

        initGSYVideo();
    }

    private void initGSYVideo() {
        orientationUtils = new OrientationUtils(this, gsyLiveVideo);
        // Rotation follows the device only once the stream is prepared (VideoPlayStateListener).
        orientationUtils.setEnable(false);
        gsyLiveVideo.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
        gsyLiveVideo.getBackButton().setOnClickListener(new BackClickListener(this));
        gsyLiveVideo.setOnPlayerErrorListener(new PlayerErrorListener(this));
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        // The play-state and lock-click listeners receive this activity, so they can change
        // isPlaying, orientationUtils and the views through its public members.
        builder.setIsTouchWiget(true)
                .setIsTouchWigetFull(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(broadcastUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setBottomProgressBarDrawable(null)
                .setVideoAllCallBack(new VideoPlayStateListener(this))
                .setLockClickListener(new FocusChangeListener(this))
                .build(gsyLiveVideo);
        // Playback starts as soon as the player is configured, with no tap needed.
        gsyLiveVideo.startPlayLogic();
    }

    @Override
    public void onMainMessage(EventMessage message) {
        // Code 10 carries chat text to show as danmaku (sent here or received); code 12 closes
        // the page.
        if (message.getCode() == 10) {
            // The flag picks the side: "im_chat_msg_send" passes true and "im_chat_msg_accept"
            // passes false. Any other flag adds nothing. getCurrentPlayer is used so that the text
            // reaches the player currently in use, which may not be gsyLiveVideo itself.
            if (TextUtils.equals(message.getFlag(), "im_chat_msg_send")) {
                ((LiveGsyVideoPlayer) gsyLiveVideo.getCurrentPlayer()).addDanmakuStr((String) message.getData(), true);
            } else if (TextUtils.equals(message.getFlag(), "im_chat_msg_accept")) {
                ((LiveGsyVideoPlayer) gsyLiveVideo.getCurrentPlayer()).addDanmakuStr((String) message.getData(), false);
            }
        } else if (message.getCode() == 12) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first returns the video to portrait. If the player then leaves window fullscreen,
        // that consumes the press. Only otherwise is the press handed to the dispatcher.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        if (gsyLiveVideo != null) {
            // Pauses the player that is currently in use rather than always gsyLiveVideo; onResume
            // resumes the same one.
            gsyLiveVideo.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
        try {
            // The chat room is left only when the page finishes.
            if (isFinishing()) {
                if (chatFragment != null) {
                    //退出监听
                    EMClient.getInstance().chatManager().removeMessageListener(chatFragment);
                    EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatFragment.chatRoomListener);
                }
                //退出聊天室
                if (openClassData != null) {
                    // Leaves by the same room id that the chat fragment used to join.
                    EMClient.getInstance().chatroomManager().leaveChatRoom(openClassData.getChatrooms_id());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onResume() {
        if (gsyLiveVideo != null) {
            gsyLiveVideo.getCurrentPlayer().onVideoResume();
        }
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only while playing and not paused is the new configuration passed to the player together
        // with orientationUtils.
        if (isPlaying && !isPause) {
            gsyLiveVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if it was reported as playing, while the orientation
        // listener is released whenever it was created.
        if (isPlaying && gsyLiveVideo != null) {
            gsyLiveVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 启动公开课直播页面
     *
     * @param context  上下文
     * @param dataBean 公开课数据
     */
    public static void start(Context context, JumpOpenClassAuthBean.DataBean dataBean) {
        // The key "open_class_data" must match the one read in handleExtras and by both fragments.
        Intent intent = new Intent(context, OpenClassVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("open_class_data", dataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Static accessors that take the activity as an explicit argument.
     */
    public static OrientationUtils getOrientationUtils(OpenClassVideoActivity activity) {
        return activity.orientationUtils;
    }

    /**
     * Returns the value it has just stored, so a caller can set the flag and test it in one
     * expression.
     */
    public static boolean setPlaying(OpenClassVideoActivity activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return activity.isPlaying;
    }

    /**
     * getFullscreenContext and getToastContext both return mContext under two names.
     */
    public static Context getFullscreenContext(OpenClassVideoActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(OpenClassVideoActivity activity) {
        return activity.mContext;
    }
}
