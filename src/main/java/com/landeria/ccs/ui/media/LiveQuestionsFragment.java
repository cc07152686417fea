/*
 * Runs the chat room panel of a live page. It joins the room named in liveData, shows the initial
 * messages from liveData plus received ones in a single list, and sends typed text as room
 * messages. The fragment registers itself as the chat SDK's message listener and hands received
 * batches to a runnable on the UI thread. Sender details are fetched from the server through
 * fetchUserInfo. The static methods at the end give listener, callback and adapter classes access
 * to its fields.
 */
package com.landeria.ccs.ui.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppState;
import app.ui.DataManager;
import app.live.chat.JoinRoomCallback;
import app.live.chat.LiveQuestionsChatRoomListener;
import app.live.chat.LiveQuestionsReceiveRunnable;
import app.live.chat.LiveQuestionsSendCallback;
import app.live.chat.LiveQuestionsUserInfoCallback;
import app.live.chat.ManageRoomQuestionsClickListener;
import app.live.chat.QuestionAdapter;
import app.live.chat.SendQuestionClickListener;
import app.ui2.Logger;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.JumpLiveAuthBean;

import app.adapter.BaseRecyclerAdapter;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页面 - 聊天室
 */
public class LiveQuestionsFragment extends BaseFragment implements EMMessageListener {
    // 管理按钮标题
    public TextView tvZhiboManagementStr;
    // 列表
    public RecyclerView rvLiveQuestionsList;
    // 管理模块
    public FrameLayout fraLiveQuestionsManagement;
    // 发言输入框
    public EditText etLiveQuestionsInputBox;
    // 发送按钮
    public Button btLiveQuestionsSend;
    public LinearLayout linLiveQuestionsManagement;
    // 页面初始数据携带
    public JumpLiveAuthBean.DataBean liveData;
    // 数据源
    public List<JumpLiveAuthBean.DataBean.MsgBean> messages = new ArrayList<>();
    // 适配器
    public BaseRecyclerAdapter<JumpLiveAuthBean.DataBean.MsgBean> adapter;
    /**
     * Kept as a field after it is registered with the room manager in initListeners.
     */
    public LiveQuestionsChatRoomListener chatRoomListener;

    @Override
    public void registerMessageListener() {
        // Registering this fragment makes the SDK call onMessageReceived and the other listener
        // methods below.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void initView() {
        // liveData must already be set by readArguments, since a null liveData throws here.
        EMClient.getInstance().chatroomManager()
                .joinChatRoom(liveData.getChatrooms_id(), new JoinRoomCallback(LiveQuestionsFragment.this));
    }

    @Override
    public void initListeners() {
        // 发言
        btLiveQuestionsSend.setOnClickListener(new SendQuestionClickListener(this));

        // 进入管理页
        linLiveQuestionsManagement.setOnClickListener(new ManageRoomQuestionsClickListener(this));

        // 聊天室相关监听
        chatRoomListener = new LiveQuestionsChatRoomListener(LiveQuestionsFragment.this);
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // The batch is posted to the host activity's UI thread instead of being handled on the
        // calling thread.
        mActivity.runOnUiThread(new LiveQuestionsReceiveRunnable(LiveQuestionsFragment.this,list));
    }

    /**
     * 发送消息内容
     */
    public final void sendMessageText(String text) {
        try {
            // Null or empty text shows a toast and sends nothing.
            if (TextUtils.isEmpty(text)) {
                showToast("内容不能为空");
                return;
            }

            // 创建用于发送文本信息的消息对象
            EMMessage emMessage = EMMessage.createTxtSendMessage(text, liveData.getChatrooms_id());
            // 设置聊天类型为聊天室
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
            // 设置用户的昵称
            emMessage.setAttribute("nickName", DataManager.Holder.INSTANCE.userDataBase.getUserName());

            // The status callback is given the fragment and the original text before sendMessage
            // is called, so it is in place for the send result.
            emMessage.setMessageStatusCallback(new LiveQuestionsSendCallback(this,text));
            EMClient.getInstance().chatManager().sendMessage(emMessage);

            emMessage.getStringAttribute("nickName", "");

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void readArguments(Bundle arguments) {
        // If live_data is absent, liveData stays null and initData returns before building the
        // adapter.
        liveData = (JumpLiveAuthBean.DataBean) arguments.getSerializable("live_data");
    }

    @Override
    public void initData() {
        // 初始数据处理
        try {
            // 初始化数据是否为空
            if (liveData == null) return;

            // 简要数据是否为空
            if (liveData.getMsg() != null) {
                // 初始数据
                messages.clear();
                // Initial messages replace anything already in messages, which is the list later
                // handed to the adapter.
                messages.addAll(liveData.getMsg());
            }

            // 管理按钮权限展示
            if (TextUtils.equals(liveData.getPosition(), "1")) {
                // A position of "1" hides the management block; any other value, null included,
                // shows it.
                fraLiveQuestionsManagement.setVisibility(View.GONE);
            } else {
                fraLiveQuestionsManagement.setVisibility(View.VISIBLE);
            }

            // 设置管理按钮标题头
            tvZhiboManagementStr.setText(AppState.streamingText+"管理");
        } catch (Exception e) {
            // Other exceptions are logged and execution continues to the adapter setup below. Only
            // the null-liveData return skips it, because that return leaves the whole method.
            Logger.logException(e);
        }

        // 初始化聊天内容适配器
        adapter = new QuestionAdapter(this,mContext,messages,R.layout.item_live_questions_list);
        rvLiveQuestionsList.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Events with code 11 carry the text to send, and other codes are ignored. A non-String
        // payload makes the cast throw.
        if (eventMessage.getCode()==11){
            sendMessageText((String) eventMessage.getData());
        }
    }

    /**
     * 依据聊天ID获取用户信息
     */
    public final void fetchUserInfo(EMMessage message, String id) {
        // 参数
        String username = "";
        // A message takes precedence: its sender account is used and id is ignored. Without a
        // message, an empty id returns without making a request.
        if (message != null) {
            username = message.getFrom();
        } else {
            if (TextUtils.isEmpty(id)) return;
            username = id;
        }

        // 网络请求
        Request request = getHelper().postRequest("/admin/broadcast/getUserInfo") // 请求api
                .params("username", username); // 用户账户
        request.params.put("onlogin", 1);
        // Both id and message are passed on to the callback, and either may be null.
        request.execute(new LiveQuestionsUserInfoCallback(LiveQuestionsFragment.this,id,message));
    }

    /**
     * The remaining listener callbacks are left empty; only onMessageReceived reacts to the SDK.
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
    public int getLayoutId() {
        return R.layout.fragment_live_questions;
    }

    /**
     * These static wrappers expose the fragment's methods and fields to helper classes that
     * receive it as a parameter.
     */
    public static void lookupSender(LiveQuestionsFragment fragment, EMMessage message, String id) {
        fragment.fetchUserInfo(message, id);
    }

    public static void sendText(LiveQuestionsFragment fragment, String text) {
        fragment.sendMessageText(text);
    }

    public static Activity getHostActivity(LiveQuestionsFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getFragmentContext(LiveQuestionsFragment fragment) {
        return fragment.mContext;
    }

    public static JumpLiveAuthBean.DataBean getLiveData(LiveQuestionsFragment fragment) {
        return fragment.liveData;
    }

    public static List<JumpLiveAuthBean.DataBean.MsgBean> getMessages(LiveQuestionsFragment fragment) {
        return fragment.messages;
    }

    public static BaseRecyclerAdapter<JumpLiveAuthBean.DataBean.MsgBean> getMessageAdapter(LiveQuestionsFragment fragment) {
        return fragment.adapter;
    }
}
