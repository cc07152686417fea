/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate;

import java.util.List;

/** Changes in the chat rooms the current user is in: members joining, leaving, removed, muted. */
public interface EMChatRoomChangeListener {

    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    /** reason 0: the participant was removed (kicked) by the room's owner or an admin. */
    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime);

    void onMuteListRemoved(String chatRoomId, List<String> mutes);

    void onAdminAdded(String chatRoomId, String admin);

    void onAdminRemoved(String chatRoomId, String admin);

    void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner);

    void onAnnouncementChanged(String chatRoomId, String announcement);
}
