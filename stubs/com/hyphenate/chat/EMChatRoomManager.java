/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat rooms of this process. A room is made when first joined. The current user joins and
 * leaves; removing (kicking) and muting members act on the room and are told to the room change
 * listeners, as the SDK tells the members of the room.
 *
 * Other members are played by joinChatRoomAs / leaveChatRoomAs here and
 * EMChatManager.sendMessageAs: a test (or a host) uses them to have another member join, leave
 * or write to the room.
 */
public class EMChatRoomManager {

    /** onRemovedFromChatRoom reason: removed by the room's owner or an admin. */
    public static final int BE_KICKED = 0;

    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /** The current user joins the room; the callback gets the room. */
    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callback) {
        final String user = client.getCurrentUser();
        final int error;
        final EMChatRoom room;
        if (user == null) {
            error = EMClient.USER_NOT_LOGIN;
            room = null;
        } else if (roomId == null || roomId.trim().isEmpty()) {
            error = EMClient.CHATROOM_INVALID_ID;
            room = null;
        } else {
            error = 0;
            room = room(roomId);
            synchronized (room) {
                if (!room.members.contains(user)) room.members.add(user);
            }
        }
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (error == EMClient.USER_NOT_LOGIN) callback.onError(error, "User is not logged in");
                else if (error != 0) callback.onError(error, "Invalid chat room id");
                else callback.onSuccess(room);
            }
        });
    }

    /** The current user leaves the room. */
    public void leaveChatRoom(String roomId) {
        EMChatRoom room = roomId == null ? null : rooms.get(roomId);
        String user = client.getCurrentUser();
        if (room != null && user != null) {
            synchronized (room) {
                room.members.remove(user);
            }
        }
    }

    /** The room with this id, or null if nobody has joined it. */
    public EMChatRoom getChatRoom(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    /**
     * Removes members from the room. A removed current user hears onRemovedFromChatRoom; the
     * removal of another member is heard as onMemberExited.
     */
    public EMChatRoom removeChatRoomMembers(final String roomId, List<String> members) throws HyphenateException {
        final EMChatRoom room = existing(roomId);
        final String user = client.getCurrentUser();
        final boolean userWasIn = room.isMember(user);
        final List<String> removed = new ArrayList<>();
        synchronized (room) {
            for (String member : members) {
                if (room.members.remove(member)) {
                    room.memberListeners.remove(member);
                    removed.add(member);
                }
            }
        }
        if (userWasIn && !removed.isEmpty()) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (String member : removed) {
                        for (EMChatRoomChangeListener listener : listeners) {
                            if (member.equals(user)) {
                                listener.onRemovedFromChatRoom(BE_KICKED, roomId, room.getName(), member);
                            } else {
                                listener.onMemberExited(roomId, room.getName(), member);
                            }
                        }
                    }
                }
            });
        }
        return room;
    }

    /** Mutes members for duration ms (-1: until unmuted). Muted members cannot send. */
    public EMChatRoom muteChatRoomMembers(final String roomId, List<String> members, long duration) throws HyphenateException {
        final EMChatRoom room = existing(roomId);
        final long end = duration < 0 ? EMChatRoom.FOREVER : System.currentTimeMillis() + duration;
        final List<String> muted = new ArrayList<>();
        synchronized (room) {
            for (String member : members) {
                if (room.members.contains(member)) {
                    room.muteList.put(member, end);
                    muted.add(member);
                }
            }
        }
        if (room.isMember(client.getCurrentUser()) && !muted.isEmpty()) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : listeners) {
                        listener.onMuteListAdded(roomId, muted, end);
                    }
                }
            });
        }
        return room;
    }

    public EMChatRoom unMuteChatRoomMembers(final String roomId, List<String> members) throws HyphenateException {
        final EMChatRoom room = existing(roomId);
        final List<String> unmuted = new ArrayList<>();
        synchronized (room) {
            for (String member : members) {
                if (room.muteList.remove(member) != null) {
                    unmuted.add(member);
                }
            }
        }
        if (room.isMember(client.getCurrentUser()) && !unmuted.isEmpty()) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : listeners) {
                        listener.onMuteListRemoved(roomId, unmuted);
                    }
                }
            });
        }
        return room;
    }

    /**
     * Another member joins the room (made if new). listener, if given, hears the messages the
     * other members send. The current user, if in the room, hears onMemberJoined.
     */
    public EMChatRoom joinChatRoomAs(final String roomId, final String member, EMMessageListener listener) {
        final EMChatRoom room = room(roomId);
        synchronized (room) {
            if (!room.members.contains(member)) room.members.add(member);
            if (listener != null) room.memberListeners.put(member, listener);
        }
        if (room.isMember(client.getCurrentUser()) && !member.equals(client.getCurrentUser())) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : listeners) {
                        listener.onMemberJoined(roomId, member);
                    }
                }
            });
        }
        return room;
    }

    /** Another member leaves the room; the current user, if in it, hears onMemberExited. */
    public void leaveChatRoomAs(final String roomId, final String member) {
        final EMChatRoom room = rooms.get(roomId);
        if (room == null) return;
        boolean left;
        synchronized (room) {
            left = room.members.remove(member);
            room.memberListeners.remove(member);
        }
        if (left && room.isMember(client.getCurrentUser())) {
            EMClient.post(new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : listeners) {
                        listener.onMemberExited(roomId, room.getName(), member);
                    }
                }
            });
        }
    }

    /** On logout the user leaves every room. */
    void leaveAll(String user) {
        for (EMChatRoom room : rooms.values()) {
            synchronized (room) {
                room.members.remove(user);
            }
        }
    }

    private EMChatRoom room(String roomId) {
        EMChatRoom room = rooms.get(roomId);
        if (room == null) {
            rooms.putIfAbsent(roomId, new EMChatRoom(roomId));
            room = rooms.get(roomId);
        }
        return room;
    }

    private EMChatRoom existing(String roomId) throws HyphenateException {
        EMChatRoom room = roomId == null ? null : rooms.get(roomId);
        if (room == null) {
            throw new HyphenateException(EMClient.CHATROOM_INVALID_ID, "Chat room not found: " + roomId);
        }
        return room;
    }
}
