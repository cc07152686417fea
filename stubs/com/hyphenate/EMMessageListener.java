/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Receives the messages that other members send to a room the current user is in. */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
