/*
 * Runs the chat room tab of the open class page. It joins the chat room named in the bean passed
 * as an argument, fills the list with the bean's stored messages, and sends and receives text
 * through the chat SDK. initView and sendMessageText use the room id from openClassData, which
 * readArguments reads from the arguments. Helper classes such as the adapter, callbacks and click
 * listeners reach the fragment's state through the static accessors at the end. The message
 * listener and the room listener added here are removed by OpenClassVideoActivity when it
 * finishes.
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

import app.adapter.BaseRecyclerAdapter;
import app.config.AppState;
import app.live.chat.OpenClassQuestionsAdapter;
import app.live.chat.OpenClassQuestionsChatRoomListener;
import app.live.chat.OpenClassQuestionsJoinCallback;
import app.live.chat.OpenClassQuestionsManageClickListener;
import app.live.chat.OpenClassQuestionsSendClickListener;
import app.live.chat.ReceiveMessagesRunnable;
import app.live.chat.SendMessageCallback;
import app.live.chat.UserInfoCallback;
import app.ui.DataManager;
import app.ui2.Logger;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.IMGetUserInfoBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开课页面 - 聊天室
 */
public class OpenClassQuestionsFragment extends BaseFragment implements EMMessageListener {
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
    /**
     * Click target for the management entry. Its container, fraLiveQuestionsManagement, is shown
     * or hidden by position in initData.
     */
    public LinearLayout linLiveQuestionsManagement;
    // 页面初始数据携带
    public JumpOpenClassAuthBean.DataBean openClassData;
    // 数据源
    public List<JumpOpenClassAuthBean.DataBean.MsgBean> messageList = new ArrayList<>();
    // 适配器
    public BaseRecyclerAdapter<JumpOpenClassAuthBean.DataBean.MsgBean> messageAdapter;
    // 聊天室监听，页面关闭时移除
    public OpenClassQuestionsChatRoomListener chatRoomListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_questions;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // getSerializable gives null when the key is absent. initView and initData then skip all
        // work that depends on the bean.
        openClassData = (JumpOpenClassAuthBean.DataBean) arguments.getSerializable("open_class_data");
    }

    @Override
    public void registerMessageListener() {
        // Registers this fragment for chat message callbacks. OpenClassVideoActivity removes this
        // same instance in onPause once it is finishing.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void initView() {
        // Without the bean there is no room id, so no room is joined. The join result goes to
        // OpenClassQuestionsJoinCallback.
        if (openClassData == null) return;
        EMClient.getInstance().chatroomManager()
                .joinChatRoom(openClassData.getChatrooms_id(), new OpenClassQuestionsJoinCallback(this));
    }

    @Override
    public void initData() {
        try {
            if (openClassData != null) {
                if (openClassData.getMsg() != null) {
                    // Clearing first means a repeated initData replaces the stored messages
                    // instead of appending them a second time.
                    messageList.clear();
                    messageList.addAll(openClassData.getMsg());
                }

                // 管理按钮权限展示
                if (TextUtils.equals(openClassData.getPosition(), "1")) {
                    // Only position "1" hides the block. Any other value, including null, shows
                    // it, because TextUtils.equals(null, "1") is false.
                    fraLiveQuestionsManagement.setVisibility(View.GONE);
                } else {
                    fraLiveQuestionsManagement.setVisibility(View.VISIBLE);
                }
            }

            // 设置管理按钮标题头
            tvZhiboManagementStr.setText(AppState.streamingText + "管理");
        } catch (Exception e) {
            // Any exception above is logged and skipped. The adapter below is then still created
            // and attached, even when openClassData was null.
            Logger.logException(e);
        }

        messageAdapter = new OpenClassQuestionsAdapter(this, mContext, messageList, R.layout.item_live_questions_list);
        rvLiveQuestionsList.setAdapter(messageAdapter);
    }

    @Override
    public void initListeners() {
        // 发言
        btLiveQuestionsSend.setOnClickListener(new OpenClassQuestionsSendClickListener(this));
        // 进入管理页
        linLiveQuestionsManagement.setOnClickListener(new OpenClassQuestionsManageClickListener(this));
        // 聊天室相关监听
        chatRoomListener = new OpenClassQuestionsChatRoomListener(this);
        // Kept in chatRoomListener so that the activity can later remove the very instance added
        // here.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Code 11 carries danmaku text typed in fullscreen; it is sent as chat text.
        if (eventMessage.getCode() == 11) {
            // The data is cast to String. Null or empty text is rejected inside sendMessageText
            // with a toast.
            sendMessageText((String) eventMessage.getData());
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // The received list is processed by ReceiveMessagesRunnable on the UI thread, where views
        // and the adapter may be touched.
        mActivity.runOnUiThread(new ReceiveMessagesRunnable(this, list));
    }

    /**
     * 发送消息内容
     */
    public final void sendMessageText(String text) {
        try {
            // isEmpty is true for both null and "", so either one stops here with a toast before
            // any message is built.
            if (TextUtils.isEmpty(text)) {
                showToast("内容不能为空");
                return;
            }

            // Addressed to the chat room id. If openClassData is null this throws a
            // NullPointerException, and the catch logs it.
            EMMessage emMessage = EMMessage.createTxtSendMessage(text, openClassData.getChatrooms_id());
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
            // The sender's user name, taken from DataManager's user data, travels with the message
            // as the nickName attribute.
            emMessage.setAttribute("nickName", DataManager.Holder.INSTANCE.userDataBase.getUserName());
            // The callback is also given the text, so the send outcome is handled together with
            // what was sent.
            emMessage.setMessageStatusCallback(new SendMessageCallback(this, text));
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 依据聊天ID获取用户信息: the sender of message, or the member id when there is no message.
     */
    public final void fetchUserInfo(EMMessage message, String id) {
        String username;
        // A message takes precedence: its sender is looked up. Without a message the id is used
        // instead. For example, (null, "u42") queries "u42", while (null, "") returns with no
        // request.
        if (message != null) {
            username = message.getFrom();
        } else {
            if (TextUtils.isEmpty(id)) return;
            username = id;
        }

        // POSTs the username with onlogin set to 1. The callback receives both id and message, so
        // it can tell which case asked for the lookup.
        getHelper().<IMGetUserInfoBean>postRequest("/admin/broadcast/getUserInfo")
                .params("username", username)
                .params("onlogin", 1)
                .execute(new UserInfoCallback(this, id, message));
    }

    /**
     * The remaining listener callbacks are left empty, so only onMessageReceived acts on incoming
     * chat.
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

    /**
     * Static accessors that take the fragment as an explicit argument. lookupSender and
     * requestUserInfo are the same lookup.
     */
    public static void lookupSender(OpenClassQuestionsFragment fragment, EMMessage message, String id) {
        fragment.fetchUserInfo(message, id);
    }

    public static void requestUserInfo(OpenClassQuestionsFragment fragment, EMMessage message, String id) {
        fragment.fetchUserInfo(message, id);
    }

    public static void sendText(OpenClassQuestionsFragment fragment, String text) {
        fragment.sendMessageText(text);
    }

    public static Activity getHostActivity(OpenClassQuestionsFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getFragmentContext(OpenClassQuestionsFragment fragment) {
        return fragment.mContext;
    }

    /**
     * May return null when no bean was passed in the arguments.
     */
    public static JumpOpenClassAuthBean.DataBean getOpenClassData(OpenClassQuestionsFragment fragment) {
        return fragment.openClassData;
    }

    public static List<JumpOpenClassAuthBean.DataBean.MsgBean> getMessageList(OpenClassQuestionsFragment fragment) {
        return fragment.messageList;
    }

    public static BaseRecyclerAdapter<JumpOpenClassAuthBean.DataBean.MsgBean> getMessageAdapter(OpenClassQuestionsFragment fragment) {
        return fragment.messageAdapter;
    }
}
