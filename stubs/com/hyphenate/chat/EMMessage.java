/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A chat message: sender, receiver (a user or a room id), chat type, body and string attributes.
 * The status callback hears how sending it went.
 */
public class EMMessage {

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final String msgId;
    private final long msgTime;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    private EMCallBack messageStatusCallback;

    private EMMessage(String from, String to, EMMessageBody body) {
        this.msgId = String.valueOf(NEXT_ID.getAndIncrement());
        this.msgTime = System.currentTimeMillis();
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** A text message from the current user to username (a user, or a room id for room messages). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, new EMTextMessageBody(content));
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }
}
