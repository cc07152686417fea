/*
 * Part of the stand-in for the app's own server (see StubServer): the live classes. A live room
 * and an open class each have a chat room; in one process (tests, the launcher) the members,
 * kicks and mutes are those of the chat stand-in's rooms (com.hyphenate), so what the server does
 * here reaches the app's chat listeners.
 */
package server;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tables: "live_rooms" {admin_id, live_id (the course), live_name, broadcast_brief,
 * broadcast_address, chatrooms_id, admin {..}, managers [user ids]}, "open_classes" {admin_id,
 * broadcast_name, broadcast_img, broadcast_address, chatrooms_id, managers}, "open_class_replays"
 * {admin_id, blive_name, blive_img, blive_address, create_time, chatroom_id}, "chat_messages"
 * {chatroom_id, user_name, user_img, interaction_text} (the history shown on entering a room),
 * "replay_comments" {chatroom_message_id, chatroom_id, user_id, user_name, message} and
 * "room_kicked" {chatroom_id, member}. A chat member is named by the user's phone number.
 */
public class LiveApi {

    /** Comments per page of a replay's history. */
    public static final int COMMENT_PAGE = 10;

    public final Store store;

    public LiveApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/livearea/intoLiveRoom", this::intoLiveRoom);
        routes.put("/inter/Publicclass/intoLiveRoom", this::intoOpenClass);
        routes.put("/inter/Publicclass/replayComments", this::replayComments);
        routes.put("/inter/Publicclass/addReplayComment", this::addReplayComment);
        routes.put("/admin/broadcast/getUserInfo", this::getUserInfo);
        routes.put("/admin/broadcast/getChatUsers", this::getChatUsers);
        routes.put("/admin/broadcast/delChatUser", this::delChatUser);
        routes.put("/admin/broadcast/setChatMuteUser", this::setChatMuteUser);
        routes.put("/admin/broadcast/delChatMuteUser", this::delChatMuteUser);
    }

    /**
     * The live room of a teacher (admin_id) for the signed-in user. 400: not signed in or no such
     * room; 401: the user has not joined the room's course; 402: the access has ended (an access
     * whose time has not started starts now, as on entering a course's content). The data
     * says whether the user was kicked out (kick_out "1") and whether they may manage the room
     * (position "1": a plain member).
     */
    public Object intoLiveRoom(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        Map<String, Object> room = first("live_rooms", "admin_id", p.get("admin_id"));
        if (user == null || room == null) return Store.map("code", 400, "data", Collections.emptyList());
        String liveId = Store.text(room.get("live_id"));
        if (store.entitlement(user.user_id, liveId) == null) return Store.map("code", 401, "data", Collections.emptyList());
        // Entering starts a granted time that has not started yet (see TextbookApi.enter).
        if (TextbookApi.enter(store, user, liveId) != null) return Store.map("code", 402, "data", Collections.emptyList());
        String roomId = Store.text(room.get("chatrooms_id"));
        boolean kickedOut = kicked(roomId, user);
        // The watch record of the personal centre's "watch records" list (PersonalApi): only an
        // entry that is let in (a kicked-out user is refused by the app).
        if (!kickedOut) store.table("live_log").add(Store.map("user_id", user.user_id, "live_id", liveId, "create_time", Store.now()));
        return Store.map("code", 200, "data", Store.map(
                "live_name", room.get("live_name"),
                "broadcast_brief", room.get("broadcast_brief"),
                "broadcast_address", room.get("broadcast_address"),
                "chatrooms_id", roomId,
                "admin", room.get("admin"),
                "kick_out", kickedOut ? "1" : "0",
                "position", position(room, user),
                "msg", history(roomId)));
    }

    /**
     * The open class of a teacher (admin_id), with its replays. 400: not signed in or no such
     * class; 402: the class is not on air (no stream address).
     */
    public Object intoOpenClass(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        Map<String, Object> room = first("open_classes", "admin_id", p.get("admin_id"));
        if (user == null || room == null) return Store.map("code", 400, "data", Collections.emptyList());
        if (Store.text(room.get("broadcast_address")).isEmpty())
            return Store.map("code", 402, "data", Collections.emptyList());
        String roomId = Store.text(room.get("chatrooms_id"));
        List<Map<String, Object>> replays = new ArrayList<>();
        for (Map<String, Object> replay : store.where("open_class_replays", "admin_id", p.get("admin_id"))) {
            replays.add(Store.map("blive_name", replay.get("blive_name"), "blive_img", replay.get("blive_img"),
                    "blive_address", replay.get("blive_address"), "create_time", replay.get("create_time"),
                    "chatroom_id", Store.text(replay.get("chatroom_id"))));
        }
        return Store.map("code", 200, "data", Store.map(
                "broadcast_name", room.get("broadcast_name"),
                "broadcast_img", room.get("broadcast_img"),
                "broadcast_address", room.get("broadcast_address"),
                "chatrooms_id", roomId,
                "kick_out", kicked(roomId, user) ? 1 : 0,
                "position", position(room, user),
                "msg", history(roomId),
                "blives", replays));
    }

    /**
     * A page of a replay's comments older than chatroom_message_id (the newest page when empty),
     * newest first; code is text. current_page counts from the newest page, so the oldest page is
     * last_page.
     */
    public Object replayComments(Map<String, String> p) {
        if (store.userByToken(p.get("token")) == null) return Store.map("code", "400", "msg", "请先登录");
        List<Map<String, Object>> all = new ArrayList<>(store.where("replay_comments", "chatroom_id", p.get("chatroom_id")));
        Collections.reverse(all);
        String before = p.get("chatroom_message_id");
        int start = 0;
        if (before != null && !before.isEmpty()) {
            while (start < all.size() && id(all.get(start)) >= Long.parseLong(before)) start++;
        }
        int end = Math.min(all.size(), start + COMMENT_PAGE);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> c : all.subList(start, end)) {
            page.add(Store.map("chatroom_message_id", Store.text(c.get("chatroom_message_id")),
                    "user_name", c.get("user_name"), "message", c.get("message")));
        }
        int lastPage = Math.max(1, (all.size() + COMMENT_PAGE - 1) / COMMENT_PAGE);
        int currentPage = Math.min(lastPage, start / COMMENT_PAGE + 1);
        return Store.map("code", "200", "list", Store.map("current_page", currentPage, "last_page", lastPage, "data", page));
    }

    /** Keeps a comment of the signed-in user with a replay. */
    public Object addReplayComment(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("code", 400, "msg", "请先登录");
        String text = p.get("message");
        if (text == null || text.trim().isEmpty()) return Store.map("code", 400, "msg", "内容不能为空");
        long next = 1;
        for (Map<String, Object> c : store.table("replay_comments")) next = Math.max(next, id(c) + 1);
        store.table("replay_comments").add(Store.map("chatroom_message_id", String.valueOf(next),
                "chatroom_id", p.get("chatroom_id"), "user_id", user.user_id, "user_name", user.user_name,
                "message", text));
        return Store.map("code", 200, "msg", "评论成功");
    }

    /** The user behind a chat member name (a phone number), for a signed-in user. */
    public Object getUserInfo(Map<String, String> p) {
        if (store.userByToken(p.get("token")) == null) return Store.map("code", 400, "msg", "请先登录");
        Store.User member = store.userByTel(Store.text(p.get("username")));
        if (member == null) return Store.map("code", 404, "msg", "用户不存在");
        return Store.map("code", 200, "msg", "success",
                "data", Collections.singletonList(Store.map("nickname", member.user_name)));
    }

    /**
     * A page (pagenum, pagesize) of a room's members, for its managers: type 1 the members not
     * muted, 2 the muted ones, none all of them.
     */
    public Object getChatUsers(Map<String, String> p) {
        String roomId = p.get("chatroom_id");
        Object refused = refuseUnlessManager(p, roomId);
        if (refused != null) return refused;
        List<String> members = new ArrayList<>();
        Map<String, Long> muted = Collections.emptyMap();
        try {
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(roomId);
            if (room != null) {
                members = room.getMemberList();
                muted = room.getMuteList();
            }
        } catch (LinkageError alone) {
            // The server runs alone: no chat rooms in this process.
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String member : members) {
            boolean isMuted = muted.containsKey(member);
            if ("1".equals(p.get("type")) && isMuted || "2".equals(p.get("type")) && !isMuted) continue;
            Store.User user = store.userByTel(member);
            rows.add(Store.map("nickname", user == null ? member : user.user_name, "member", member));
        }
        int size = parse(p.get("pagesize"), 30);
        int from = Math.min(rows.size(), (parse(p.get("pagenum"), 1) - 1) * size);
        return Store.map("code", 200, "msg", "success", "data", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Removes members (username, joined by ",") from a room; they are kept out of it. */
    public Object delChatUser(Map<String, String> p) throws Exception {
        String roomId = p.get("chatroom_id");
        Object refused = refuseUnlessManager(p, roomId);
        if (refused != null) return refused;
        List<String> names = names(p);
        if (names.isEmpty()) return Store.map("code", 400, "msg", "请先选择后再操作");
        for (String name : names) {
            if (store.where("room_kicked", "chatroom_id", roomId).stream().noneMatch(k -> name.equals(k.get("member"))))
                store.table("room_kicked").add(Store.map("chatroom_id", roomId, "member", name));
        }
        try {
            if (EMClient.getInstance().chatroomManager().getChatRoom(roomId) != null)
                EMClient.getInstance().chatroomManager().removeChatRoomMembers(roomId, names);
        } catch (LinkageError alone) {
            // The server runs alone: no chat rooms in this process.
        }
        return Store.map("code", 200, "msg", "踢出成功");
    }

    /** Mutes members (username, joined by ",") of a room until they are unmuted. */
    public Object setChatMuteUser(Map<String, String> p) throws Exception {
        return mute(p, true);
    }

    public Object delChatMuteUser(Map<String, String> p) throws Exception {
        return mute(p, false);
    }

    private Object mute(Map<String, String> p, boolean mute) throws Exception {
        String roomId = p.get("chatroom_id");
        Object refused = refuseUnlessManager(p, roomId);
        if (refused != null) return refused;
        List<String> names = names(p);
        if (names.isEmpty()) return Store.map("code", 400, "msg", "请先选择后再操作");
        try {
            if (EMClient.getInstance().chatroomManager().getChatRoom(roomId) == null)
                return Store.map("code", 400, "msg", "房间不存在");
            if (mute) EMClient.getInstance().chatroomManager().muteChatRoomMembers(roomId, names, -1);
            else EMClient.getInstance().chatroomManager().unMuteChatRoomMembers(roomId, names);
        } catch (LinkageError alone) {
            return Store.map("code", 400, "msg", "房间不存在");
        }
        return Store.map("code", 200, "msg", mute ? "禁言成功" : "解除禁言成功");
    }

    /** null when the signed-in user manages the room (a live room, an open class or a replay). */
    private Object refuseUnlessManager(Map<String, String> p, String roomId) {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("code", 400, "msg", "请先登录");
        Map<String, Object> room = first("live_rooms", "chatrooms_id", roomId);
        if (room == null) room = first("open_classes", "chatrooms_id", roomId);
        if (room == null) {
            Map<String, Object> replay = first("open_class_replays", "chatroom_id", roomId);
            if (replay != null) room = first("open_classes", "admin_id", replay.get("admin_id"));
        }
        if (room == null || "1".equals(position(room, user))) return Store.map("code", 403, "msg", "没有管理权限");
        return null;
    }

    /** "2" for the room's managers, "1" for everyone else. */
    private static String position(Map<String, Object> room, Store.User user) {
        Object managers = room.get("managers");
        if (managers instanceof List) {
            for (Object id : (List<?>) managers) if (Store.text(id).equals(user.user_id)) return "2";
        }
        return "1";
    }

    private boolean kicked(String roomId, Store.User user) {
        for (Map<String, Object> k : store.where("room_kicked", "chatroom_id", roomId)) {
            if (Store.text(k.get("member")).equals(user.user_tel)) return true;
        }
        return false;
    }

    private List<Map<String, Object>> history(String roomId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : store.where("chat_messages", "chatroom_id", roomId)) {
            rows.add(Store.map("user_img", m.get("user_img"), "user_name", m.get("user_name"),
                    "interaction_text", m.get("interaction_text"), "isBroadcast", false));
        }
        return rows;
    }

    private Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> found = store.where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<String> names(Map<String, String> p) {
        List<String> names = new ArrayList<>();
        for (String name : Arrays.asList(Store.text(p.get("username")).split(","))) {
            if (!name.trim().isEmpty()) names.add(name.trim());
        }
        return names;
    }

    private static long id(Map<String, Object> comment) {
        return Long.parseLong(Store.text(comment.get("chatroom_message_id")));
    }

    private static int parse(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (Exception e) {
            return otherwise;
        }
    }
}
