/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat room: its members (user names), the muted members with the time each mute ends, and the
 * messages sent in it. Members other than the current user may carry a message listener of their
 * own (see EMChatRoomManager.joinChatRoomAs), which hears what the others send.
 */
public class EMChatRoom {

    /** A mute that has no end. */
    static final long FOREVER = Long.MAX_VALUE;

    private final String id;
    final List<String> members = new ArrayList<>();
    final Map<String, Long> muteList = new LinkedHashMap<>();
    final Map<String, EMMessageListener> memberListeners = new LinkedHashMap<>();
    final List<EMMessage> messages = new ArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Rooms are made on first use and named by their id. */
    public String getName() {
        return id;
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    /** Muted members and the time (ms) each mute ends. */
    public synchronized Map<String, Long> getMuteList() {
        return new LinkedHashMap<>(muteList);
    }

    synchronized boolean isMember(String user) {
        return user != null && members.contains(user);
    }

    synchronized boolean isMuted(String user) {
        Long end = muteList.get(user);
        if (end == null) {
            return false;
        }
        if (end != FOREVER && end <= System.currentTimeMillis()) {
            muteList.remove(user);
            return false;
        }
        return true;
    }
}
