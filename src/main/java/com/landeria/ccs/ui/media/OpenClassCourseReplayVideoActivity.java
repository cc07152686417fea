/*
 * Plays a recorded open class from liveData's address in a GSY player and shows its comments under
 * the video. initLogic joins the class's chat room and registers this activity as message
 * listener, together with a room listener and a connection listener. onPause removes all three and
 * leaves the room once the page is finishing. Older comments load in pages from replayComments,
 * keyed by lastMessageId, through CourseReplayCommentCallback. Live chat messages reach the list
 * on the UI thread through IncomingMessagesRunnable. The static methods let the listener and
 * callback classes in app.live.chat read the activity's state and start its requests.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.base.ui.BaseActivity;
import app.config.AppState;
import app.live.chat.AddReplayCommentCallback;
import app.live.chat.ReplayBackClickListener;
import app.live.chat.ChatRoomChangeListener;
import app.live.chat.ConnectionListener;
import app.live.chat.CourseReplayCommentCallback;
import app.live.chat.CourseReplayLoadMoreListener;
import app.live.chat.ReplayFullscreenClickListener;
import app.live.chat.IncomingMessagesRunnable;
import app.live.chat.ManageRoomClickListener;
import app.live.chat.OpenClassReplayCommentAdapter;
import app.live.chat.OpenClassReplayJoinCallback;
import app.live.chat.OpenClassReplaySendCallback;
import app.live.chat.OpenClassReplayUserInfoCallback;
import app.live.chat.PlayerFocusListener;
import app.live.chat.PlayerStateListener;
import app.live.chat.SendMessageClickListener;
import app.ui.DataManager;
import app.ui2.Logger;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.IMGetUserInfoBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.data.model.OpenClassCourseReplayCommentBean;
import com.landeria.ccs.data.model.SimpleResponse;

import java.util.LinkedList;
import java.util.List;

/**
 * 公开课重播: a replay of the open class with its comments. Older comments load on pulling down;
 * new ones come from the class's chat room.
 */
public class OpenClassCourseReplayVideoActivity extends BaseActivity implements EMMessageListener {
    public StandardGSYVideoPlayer videoPlayer;
    public SmartRefreshLayout srlOpenClassCourseReplayVideoComment;
    public RecyclerView rvOpenClassCourseReplayVideoComment;
    public EditText etOpenClassCourseReplayVideoInputBox;
    public Button btOpenClassCourseReplayVideoSend;
    public LinearLayout linOpenClassCourseReplayVideoManagement;
    public TextView tvOpenClassCourseReplayVideoManagement;

    /**
     * Created in initGSYVideo, so it is null before that, which is why onBackPressed and onDestroy
     * check it.
     */
    public OrientationUtils orientationUtils;
    /**
     * isPause follows onPause and onResume, while isPlaying is set from outside through
     * setPlaying. Together they decide whether rotation is passed to the player and whether
     * onDestroy releases it.
     */
    public boolean isPause, isPlaying;
    // 页面初始数据携带
    public JumpOpenClassAuthBean.BlivesBean liveData;
    // "1": a plain member, who cannot manage the room
    public String position = "";
    // 评论：最早的在前，最新的在后
    public LinkedList<OpenClassCourseReplayCommentBean.ListBean.DataBean> commentList = new LinkedList<>();
    public BaseRecyclerAdapter<OpenClassCourseReplayCommentBean.ListBean.DataBean> commentAdapter;
    // 已加载的最早一条评论
    public String lastMessageId = "";
    /**
     * The instances are kept so onPause can unregister the same objects it registered.
     */
    public ChatRoomChangeListener chatRoomListener;
    public ConnectionListener connectionListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_class_course_replay_video;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A failure while reading the extras is logged instead of thrown.
        try {
            liveData = (JumpOpenClassAuthBean.BlivesBean) extras.getSerializable("replay_data");
            position = extras.getString("position", "");
            // A null replay_data shows a toast and closes the page.
            if (liveData == null) {
                showToast("网络错误");
                finish();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this page into the base class's event bus; onMainMessage handles
        // those events.
        return true;
    }

    @Override
    public void initLogic() {
        // Calling finish in handleExtras does not stop this method from running, so without this
        // guard every liveData call below would throw.
        if (liveData == null) return;

        // 管理按钮权限展示
        linOpenClassCourseReplayVideoManagement.setVisibility(TextUtils.equals(position, "1") ? View.GONE : View.VISIBLE);
        tvOpenClassCourseReplayVideoManagement.setText(AppState.streamingText + "管理");

        commentAdapter = new OpenClassReplayCommentAdapter(this, mContext, commentList, R.layout.item_live_questions_list);
        rvOpenClassCourseReplayVideoComment.setAdapter(commentAdapter);

        // Playback starts before the chat room is joined and before any comments load.
        initGSYVideo();

        // 聊天室
        EMClient.getInstance().chatroomManager().joinChatRoom(liveData.getChatroom_id(), new OpenClassReplayJoinCallback(this));
        chatRoomListener = new ChatRoomChangeListener(this);
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
        EMClient.getInstance().chatManager().addMessageListener(this);
        connectionListener = new ConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);

        // 最新一页评论
        loadComments(this);
    }

    @Override
    public void initListeners() {
        // 下拉加载更早的评论
        srlOpenClassCourseReplayVideoComment.setOnRefreshListener(new CourseReplayLoadMoreListener(this));
        srlOpenClassCourseReplayVideoComment.setEnableLoadMore(false);
        btOpenClassCourseReplayVideoSend.setOnClickListener(new SendMessageClickListener(this));
        linOpenClassCourseReplayVideoManagement.setOnClickListener(new ManageRoomClickListener(this));
    }

    private void initGSYVideo() {
        // Sensor rotation is turned off, so fullscreen changes only through the fullscreen
        // button's listener.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new ReplayFullscreenClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new ReplayBackClickListener(this));
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        // The options allow touch gestures in both normal and fullscreen mode, turn off
        // auto-rotation and the fullscreen animation, and show a lock button in fullscreen. Player
        // state changes go to PlayerStateListener.
        builder.setUrl(liveData.getBlive_address())
                .setVideoTitle(liveData.getBlive_name())
                .setIsTouchWiget(true)
                .setIsTouchWigetFull(true)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new PlayerStateListener(this))
                .setLockClickListener(new PlayerFocusListener(this))
                .build(videoPlayer);
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // The list and adapter must be changed on the main thread. runOnUiThread runs the runnable
        // at once when called from that thread and posts it otherwise.
        runOnUiThread(new IncomingMessagesRunnable(this, list));
    }

    /**
     * Only plain incoming messages are handled; commands, read and delivery receipts, recalls and
     * edits are ignored.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {}

    @Override
    public void onMessageRead(List<EMMessage> list) {}

    @Override
    public void onMessageDelivered(List<EMMessage> list) {}

    @Override
    public void onMessageRecalled(List<EMMessage> list) {}

    @Override
    public void onMessageChanged(EMMessage emMessage, Object change) {}

    @Override
    public void onMainMessage(EventMessage message) {
        // Code 12: the user was removed from the room.
        if (message.getCode() == 12) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player is returned to portrait first; if a fullscreen window was open,
        // backFromWindowFull closes it and the back press ends there.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Otherwise the dispatcher's default handling performs the normal back action.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            // The video pauses before super.onPause, and playback resumes in onResume.
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        // While isPause is true, onConfigurationChanged does not pass rotation to the player.
        isPause = true;
        try {
            // The chat room is left only when the page finishes.
            if (isFinishing()) {
                // The listeners are removed before the room is left, so no further messages or
                // room events reach a closing page.
                EMClient.getInstance().chatManager().removeMessageListener(this);
                if (chatRoomListener != null) {
                    EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomListener);
                }
                if (connectionListener != null) {
                    EMClient.getInstance().removeConnectionListener(connectionListener);
                }
                if (liveData != null) {
                    EMClient.getInstance().chatroomManager().leaveChatRoom(liveData.getChatroom_id());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onResume() {
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume();
        }
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only while it is playing and the page is not paused.
        if (isPlaying && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when it was marked as playing.
        if (isPlaying && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 启动公开课重播页面
     *
     * @param context  上下文
     * @param dataBean 重播数据
     * @param position 用户身份，"1" 为普通成员
     */
    public static void start(Context context, JumpOpenClassAuthBean.BlivesBean dataBean, String position) {
        // The extra keys must match the ones handleExtras reads, and dataBean goes in as a
        // Serializable.
        Intent intent = new Intent(context, OpenClassCourseReplayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("replay_data", dataBean);
        bundle.putString("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Static accessors and actions that take the activity as an explicit argument.
     */
    public static OrientationUtils getOrientationUtils(OpenClassCourseReplayVideoActivity activity) {
        return activity.orientationUtils;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setPlaying(OpenClassCourseReplayVideoActivity activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return activity.isPlaying;
    }

    /**
     * getPlayerContext, getNetworkContext and getActivityContext all return the same mContext.
     */
    public static Context getPlayerContext(OpenClassCourseReplayVideoActivity activity) {
        return activity.mContext;
    }

    public static Context getNetworkContext(OpenClassCourseReplayVideoActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(OpenClassCourseReplayVideoActivity activity) {
        return activity.mContext;
    }

    public static JumpOpenClassAuthBean.BlivesBean getLiveData(OpenClassCourseReplayVideoActivity activity) {
        return activity.liveData;
    }

    /**
     * The comment list and its adapter, also reached as getMessages / getMessageAdapter.
     */
    public static List<OpenClassCourseReplayCommentBean.ListBean.DataBean> getCommentList(OpenClassCourseReplayVideoActivity activity) {
        // getMessages and getMessageAdapter return these same objects.
        return activity.commentList;
    }

    public static BaseRecyclerAdapter<OpenClassCourseReplayCommentBean.ListBean.DataBean> getCommentAdapter(OpenClassCourseReplayVideoActivity activity) {
        return activity.commentAdapter;
    }

    public static List<OpenClassCourseReplayCommentBean.ListBean.DataBean> getMessages(OpenClassCourseReplayVideoActivity activity) {
        return activity.commentList;
    }

    public static BaseRecyclerAdapter<OpenClassCourseReplayCommentBean.ListBean.DataBean> getMessageAdapter(OpenClassCourseReplayVideoActivity activity) {
        return activity.commentAdapter;
    }

    public static void setLastMessageId(OpenClassCourseReplayVideoActivity activity, String lastMessageId) {
        // Moves the paging key, so the next loadComments asks for comments before this one.
        activity.lastMessageId = lastMessageId;
    }

    /**
     * 加载评论: the page older than the earliest comment loaded (the newest page at first).
     */
    public static void loadComments(OpenClassCourseReplayVideoActivity activity) {
        // liveData is read without a check, so this must only run after handleExtras found replay
        // data.
        activity.getHelper().<OpenClassCourseReplayCommentBean>postRequest("/inter/Publicclass/replayComments") // 请求api
                .params("chatroom_id", activity.liveData.getChatroom_id()) // 房间ID
                .params("chatroom_message_id", activity.lastMessageId) // 最早一条评论
                .params("onlogin", 1)
                .execute(new CourseReplayCommentCallback(activity));
    }

    /**
     * 依据聊天ID获取用户信息: the sender of message, or the member id when there is no message.
     */
    public static void handleMessage(OpenClassCourseReplayVideoActivity activity, EMMessage message, String id) {
        String username;
        // A message's sender takes precedence over id. Without a message, an empty id returns
        // without any request, and the callback then receives a null message.
        if (message != null) {
            username = message.getFrom();
        } else {
            if (TextUtils.isEmpty(id)) return;
            username = id;
        }
        activity.getHelper().<IMGetUserInfoBean>postRequest("/admin/broadcast/getUserInfo") // 请求api
                .params("username", username) // 用户账户
                .params("onlogin", 1)
                .execute(new OpenClassReplayUserInfoCallback(activity, message));
    }

    /**
     * 保存评论: the comment is kept with the replay, so later viewers load it.
     */
    public static void addComment(OpenClassCourseReplayVideoActivity activity, String text) {
        // Empty text is dropped silently here, while sendComment shows a toast for it.
        if (TextUtils.isEmpty(text)) return;
        activity.getHelper().<SimpleResponse>postRequest("/inter/Publicclass/addReplayComment") // 请求api
                .params("chatroom_id", activity.liveData.getChatroom_id()) // 房间ID
                .params("message", text) // 评论内容
                .params("onlogin", 1)
                .execute(new AddReplayCommentCallback(activity));
    }

    /**
     * 发送消息内容: to the class's chat room.
     */
    public static void sendComment(OpenClassCourseReplayVideoActivity activity, String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                activity.showToast("内容不能为空");
                return;
            }
            EMMessage emMessage = EMMessage.createTxtSendMessage(text, activity.liveData.getChatroom_id());
            // Without the ChatRoom type the SDK would treat the room id as a single user's id.
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
            // Receivers read the sender's display name from the "nickName" attribute.
            emMessage.setAttribute("nickName", DataManager.Holder.INSTANCE.userDataBase.getUserName());
            // Sending is asynchronous; OpenClassReplaySendCallback receives the outcome along with
            // the original text.
            emMessage.setMessageStatusCallback(new OpenClassReplaySendCallback(activity, text));
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
