/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends and receives room messages. The message listeners added here are the current user's: they
 * hear what the other members of the user's rooms send, not the user's own messages (whose
 * outcome goes to the message's status callback).
 */
public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Conversations are not kept on the device by the stand-in, so there are none to load. */
    public void loadAllConversations() {
    }

    /**
     * Sends a room message as the current user. It fails if nobody is logged in, the user is not
     * in the room or is muted there; otherwise the room keeps it and its other members hear it.
     */
    public void sendMessage(final EMMessage message) {
        final String user = client.getCurrentUser();
        int error = 0;
        String text = null;
        EMChatRoom room = null;
        if (user == null) {
            error = EMClient.USER_NOT_LOGIN;
            text = "User is not logged in";
        } else if (message.getChatType() != EMMessage.ChatType.ChatRoom) {
            error = EMClient.MESSAGE_INVALID;
            text = "Only chat room messages can be sent";
        } else {
            room = client.chatroomManager().getChatRoom(message.getTo());
            if (room == null || !room.isMember(user)) {
                error = EMClient.CHATROOM_NOT_JOINED;
                text = "Not a member of the chat room";
            } else if (room.isMuted(user)) {
                error = EMClient.USER_MUTED;
                text = "User is muted";
            }
        }
        if (error == 0) {
            message.setFrom(user);
            deliver(room, user, message, false);
        }
        final int code = error;
        final String reason = text;
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback == null) return;
                if (code == 0) callback.onSuccess();
                else callback.onError(code, reason);
            }
        });
    }

    /**
     * Another member (see EMChatRoomManager.joinChatRoomAs) sends a room message: the room keeps
     * it and the current user's message listeners, and the other members', hear it.
     */
    public void sendMessageAs(String member, EMMessage message) throws HyphenateException {
        EMChatRoom room = client.chatroomManager().getChatRoom(message.getTo());
        if (room == null || !room.isMember(member)) {
            throw new HyphenateException(EMClient.CHATROOM_NOT_JOINED, member + " is not a member of the chat room");
        }
        if (room.isMuted(member)) {
            throw new HyphenateException(EMClient.USER_MUTED, member + " is muted");
        }
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setFrom(member);
        deliver(room, member, message, true);
    }

    private void deliver(final EMChatRoom room, String sender, EMMessage message, boolean toCurrentUser) {
        final List<EMMessage> batch = Collections.singletonList(message);
        final List<EMMessageListener> targets = new ArrayList<>();
        synchronized (room) {
            room.messages.add(message);
            for (Map.Entry<String, EMMessageListener> entry : room.memberListeners.entrySet()) {
                if (!entry.getKey().equals(sender)) targets.add(entry.getValue());
            }
        }
        if (toCurrentUser && room.isMember(client.getCurrentUser()) && !sender.equals(client.getCurrentUser())) {
            targets.addAll(messageListeners);
        }
        if (targets.isEmpty()) return;
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : targets) {
                    listener.onMessageReceived(batch);
                }
            }
        });
    }
}
