/*
 * Runs a live-stream page that plays a stream address in a GSY/IJK player above two tabs, a chat
 * room and a teacher introduction. The address and chat-room data arrive as the "live_data" extra,
 * which start builds and handleExtras reads. initLogic sets global IJK options before initGSYVideo
 * builds the player and starts it. Chat events reach onMainMessage through the event bus and
 * become danmaku on the player. When the activity is finishing, onPause unregisters the chat
 * listeners and leaves the chat room. isPause and isPlaying, the second set from outside through
 * setPlaying, decide whether rotation reaches the player and whether it is released.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivity;
import app.adapter.FragmentBeanPagerAdapter;
import app.client.main.ui.media.LiveBackListener;
import app.client.main.ui.media.LiveConnectionListener;
import app.client.main.ui.media.LiveFullscreenListener;
import app.client.main.ui.media.LiveLockClickListener;
import app.client.main.ui.media.LivePlayerErrorListener;
import app.client.main.ui.media.LiveVideoCallback;
import app.ui2.Logger;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.FragmentBean;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播堂 [视频直播频道]
 */
public class LiveVideoActivity extends BaseActivity {
    /**
     * Filled by LiveVideoActivity_ViewBinding; the player hosts both the stream and its danmaku.
     */
    public LiveGsyVideoPlayer gsyLiveVideo;
    public TabLayout tabLiveVideo;
    public ViewPager vpLiveVideo;

    /**
     * Created in initGSYVideo with automatic rotation turned off; stays null until then, which
     * onBackPressed and onDestroy check for.
     */
    public OrientationUtils orientationUtils;
    /**
     * isPause follows onPause and onResume, and isPlaying changes only through setPlaying.
     * Together they decide whether onConfigurationChanged reaches the player and whether onDestroy
     * releases it.
     */
    public boolean isPause, isPlaying;
    /**
     * The stream address copied from liveData in handleExtras and handed to the player builder in
     * initGSYVideo.
     */
    public String broadcastUrl = "";
    /**
     * Read from the "live_data" extra; the same object is passed to both tab fragments, and its
     * chat-room id is used when leaving the room.
     */
    public JumpLiveAuthBean.DataBean liveData;
    /**
     * Registered with EMClient in initListeners and unregistered in onPause only when the activity
     * is finishing.
     */
    public EMConnectionListener connectionListener;
    /**
     * Kept as a field so onPause can remove it as a message listener and remove its
     * chatRoomListener from the chat-room manager.
     */
    public LiveQuestionsFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_video;
    }

    @Override
    public void handleExtras(Bundle extras) {
        try {
            // Uses the same "live_data" key that start writes.
            liveData = (JumpLiveAuthBean.DataBean) extras.getSerializable("live_data");
            if (liveData == null) {
                showToast("网络错误");
                finish();
            }
            broadcastUrl = liveData.getBroadcast_address();
        } catch (Exception e) {
            // A failure here is only logged, so setup continues with whatever fields were set.
            Logger.logException(e);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initLogic() {
        List<FragmentBean> list = new ArrayList<>();

        Bundle bundle = new Bundle();
        // One bundle is shared by both fragments, so each receives the same liveData under the
        // "live_data" key.
        bundle.putSerializable("live_data", liveData);

        chatFragment = new LiveQuestionsFragment();
        chatFragment.setArguments(bundle);
        Fragment teacherFragment = new TeacherInfoFragment();
        teacherFragment.setArguments(bundle);

        // Order of adding sets the tab order: the chat room is the first tab, the teacher
        // introduction the second.
        list.add(new FragmentBean(chatFragment, "聊天室"));
        list.add(new FragmentBean(teacherFragment, "老师介绍"));

        FragmentBeanPagerAdapter pagerAdapter = new FragmentBeanPagerAdapter(getSupportFragmentManager(), list);
        vpLiveVideo.setAdapter(pagerAdapter);
        tabLiveVideo.setupWithViewPager(vpLiveVideo);

        //Load Lib
        IjkMediaPlayer.loadLibrariesOnce(null);
        // The native libraries are loaded before any option or player touches IJK.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        List<VideoOptionModel> vOptionModels = new ArrayList<>();
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5));
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48));
        // FFmpeg's timeout option is in microseconds, so 20 * 1000000 is 20 seconds.
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20 * 1000000));
        // Forces RTSP streams to be carried over TCP.
        vOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp"));
        // The options go to the shared GSYVideoManager, so they must be set before initGSYVideo
        // starts the first playback.
        GSYVideoManager.instance().setOptionModelList(vOptionModels);

        initGSYVideo();
    }

    @Override
    public void initListeners() {
        //监听器
        connectionListener = new LiveConnectionListener(this);
        // Registration lasts past ordinary pauses; onPause removes it only when the activity is
        // finishing.
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    private void initGSYVideo() {
        orientationUtils = new OrientationUtils(this, gsyLiveVideo);
        // Rotation follows the fullscreen button listener rather than the device sensor;
        // setRotateViewAuto(false) below matches this.
        orientationUtils.setEnable(false);
        gsyLiveVideo.getFullscreenButton().setOnClickListener(new LiveFullscreenListener(this));
        gsyLiveVideo.getBackButton().setOnClickListener(new LiveBackListener(this));
        gsyLiveVideo.setOnPlayerErrorListener(new LivePlayerErrorListener(this));
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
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
                .setVideoAllCallBack(new LiveVideoCallback(this))
                .setLockClickListener(new LiveLockClickListener(this))
                .build(gsyLiveVideo); //设置播放器
        // Playback starts as soon as the player is built, using broadcastUrl from handleExtras.
        gsyLiveVideo.startPlayLogic();
    }

    @Override
    public void onMainMessage(EventMessage message) {
        // Code 10 carries a chat text in getData that is drawn as danmaku; the second argument is
        // true for the send flag and false for the accept flag. Code 12 closes the page, and any
        // other code is ignored.
        if (message.getCode() == 10) {
            if (message.getFlag() == "im_chat_msg_send") {
                //推送弹幕
                ((LiveGsyVideoPlayer) gsyLiveVideo.getCurrentPlayer()).addDanmakuStr((String) message.getData(), true);
            } else if (message.getFlag() == "im_chat_msg_accept") {
                //推送弹幕
                ((LiveGsyVideoPlayer) gsyLiveVideo.getCurrentPlayer()).addDanmakuStr((String) message.getData(), false);
            }
        } else if (message.getCode() == 12) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // The view is turned back to portrait before the fullscreen check below.
            orientationUtils.backToProtVideo();
        }
        // True means the press only left window fullscreen, so the page stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        // The video is paused before the superclass call and the isPause flag.
        gsyLiveVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
        try {
            // IM cleanup runs only when the page is really closing, so a brief trip to the
            // background keeps the chat connected.
            if (isFinishing()) {
                if (connectionListener != null) {
                    //退出监听
                    EMClient.getInstance().removeConnectionListener(connectionListener);
                }
                if (chatFragment != null) {
                    //退出监听
                    EMClient.getInstance().chatManager().removeMessageListener(chatFragment);
                    EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatFragment.chatRoomListener);
                }
                //退出聊天室
                if (liveData != null) {
                    // Leaves the room whose id came in liveData.
                    EMClient.getInstance().chatroomManager().leaveChatRoom(liveData.getChatrooms_id());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onResume() {
        gsyLiveVideo.getCurrentPlayer().onVideoResume();
        // startPlayLogic is called after onVideoResume, so every resume starts playback again
        // rather than only continuing it.
        gsyLiveVideo.getCurrentPlayer().startPlayLogic();
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes reach the player only while it is playing and the page is not
        // paused.
        if (isPlaying && !isPause) {
            gsyLiveVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here once its stream was prepared (onPrepared sets isPlaying).
        if (isPlaying) {
            gsyLiveVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 启动直播二级页面
     *
     * @param context  上下文
     * @param dataBean 直播数据
     */
    public static void start(Context context, JumpLiveAuthBean.DataBean dataBean) {
        // The extra key matches the one handleExtras reads.
        Intent intent = new Intent(context, LiveVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_data", dataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static OrientationUtils getOrientationUtils(LiveVideoActivity activity) {
        return activity.orientationUtils;
    }

    /**
     * Sets the flag and returns the stored value; isPlaying gates onConfigurationChanged and the
     * release in onDestroy.
     */
    public static boolean setPlaying(LiveVideoActivity activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return activity.isPlaying;
    }

    /**
     * getHostContext, getViewContext and getLiveContext all return the same mContext.
     */
    public static Context getHostContext(LiveVideoActivity activity) {
        return activity.mContext;
    }

    public static Context getViewContext(LiveVideoActivity activity) {
        return activity.mContext;
    }

    public static Context getLiveContext(LiveVideoActivity activity) {
        return activity.mContext;
    }

}
