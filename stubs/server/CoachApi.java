/*
 * Part of the stand-in for the app's own server (see StubServer): the coaching comment boards, and
 * the file upload the app's screens share.
 */
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Coaching categories, their comments, the replies to a comment or to a reply, likes, and uploads.
 * <p>
 * Tables: "coach_categories" {category_id, category_name, category_img}, "coach_comments"
 * {comment_id, category_id, user_id, type, comment_text, comment_path, create_time, is_del}
 * (type 1 text, 2 pictures, 3 a video, 5 pictures and text, 6 a video and text; is_del "1" a
 * comment blocked by the staff), "coach_replies" {reply_id, comment_id, user_id, reply_object,
 * reply_text, flag, com_rep, create_time} (flag 1 a reply to the comment, 2 to the reply com_rep),
 * "coach_likes" {user_id, flag, com_rep} (flag 1 a comment, 2 a reply), "uploads" {id, path,
 * type, data} (data: the file's base64).
 * A category's id is that of the course that grants it: reading a board or a thread and posting
 * need the signed-in user (token) with access to the course (see {@link #refusal}); liking and
 * deleting need the signed-in user, and only a comment's or reply's author may delete it.
 * Texts go out URL-encoded (the app decodes them).
 */
public class CoachApi {

    /** Comments per page of a board, replies per page of a thread; replies shown under a comment. */
    public static final int PAGE_SIZE = 10;
    public static final int REPLIES_SHOWN = 3;

    public final Store store;

    public CoachApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/index/commentList", this::categories);
        routes.put("/inter/commentarea/commentList", this::commentList);
        routes.put("/inter/commentarea/replyInComment", this::replyInComment);
        routes.put("/inter/commentarea/commentReply", this::commentReply);
        routes.put("/inter/commentarea/pointstep", this::pointstep);
        routes.put("/inter/commentarea/commentDel", this::commentDel);
        routes.put("/inter/commentarea/replyDel", this::replyDel);
        routes.put("/inter/path/test", this::upload);
    }

    /** The categories, each with its number of comments. */
    public Object categories(Map<String, String> p) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> category : store.table("coach_categories")) {
            String id = Store.text(category.get("category_id"));
            data.add(Store.map("category_id", id, "category_name", category.get("category_name"),
                    "category_img", category.get("category_img"),
                    "comment_num", String.valueOf(store.where("coach_comments", "category_id", id).size())));
        }
        return Store.map("code", 200, "data", data);
    }

    /** One page of a category's comments, newest first; next_page 1 when another page follows. */
    public Object commentList(Map<String, String> p) {
        String categoryId = p.get("category_id");
        if (store.where("coach_categories", "category_id", categoryId).isEmpty())
            return Store.map("code", 400, "msg", "分类不存在");
        Store.User me = store.userByToken(p.get("token"));
        Map<String, Object> refusal = refusal(me, categoryId);
        if (refusal != null) return refusal;
        List<Map<String, Object>> comments = new ArrayList<>(store.where("coach_comments", "category_id", categoryId));
        comments.sort((a, b) -> Long.compare(id(b.get("comment_id")), id(a.get("comment_id"))));
        int page = Math.max(1, (int) id(p.get("page")));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(comments.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> comment = commentOut(comments.get(i), me);
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> reply : replies(Store.text(comments.get(i).get("comment_id")))) {
                if (shown.size() == REPLIES_SHOWN) break;
                shown.add(Store.map("reply_id", Store.text(reply.get("reply_id")), "user_id", Store.text(reply.get("user_id")),
                        "user_name", userName(reply.get("user_id")), "reply_text", encode(reply.get("reply_text"))));
            }
            comment.put("reply", shown);
            data.add(comment);
        }
        return Store.map("code", 200, "next_page", comments.size() > page * PAGE_SIZE ? 1 : 2, "data", data);
    }

    /** A comment (data) and one page of its replies (detail), oldest first. */
    public Object replyInComment(Map<String, String> p) {
        Map<String, Object> comment = first("coach_comments", "comment_id", p.get("comment_id"));
        if (comment == null) return Store.map("code", 400, "msg", "评论不存在");
        Store.User me = store.userByToken(p.get("token"));
        Map<String, Object> refusal = refusal(me, Store.text(comment.get("category_id")));
        if (refusal != null) return refusal;
        int page = Math.max(1, (int) id(p.get("page")));
        List<Map<String, Object>> replies = replies(Store.text(comment.get("comment_id")));
        List<Object> detail = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(replies.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> reply = replies.get(i);
            String replyId = Store.text(reply.get("reply_id"));
            detail.add(Store.map("reply_id", replyId, "comment_id", Store.text(reply.get("comment_id")),
                    "user_id", Store.text(reply.get("user_id")), "user_name", userName(reply.get("user_id")), "user_img", "",
                    "reply_object", Store.text(reply.get("reply_object")), "reply_text", encode(reply.get("reply_text")),
                    "create_time", Store.text(reply.get("create_time")), "thumbs_up", String.valueOf(likes("2", replyId).size()),
                    "is_up", liked(me, "2", replyId) ? 1 : 2));
        }
        return Store.map("code", 200, "next_page", replies.size() > page * PAGE_SIZE ? 1 : 2,
                "data", commentOut(comment, me), "detail", detail);
    }

    /**
     * is_comment 1: a new comment in category_id (type, text, path: the uploaded files); 2: a reply
     * to comment_id (flag 1 to the comment, 2 to the reply com_rep) addressed to reply_object.
     * Reply type 1: stored; type 2 (with msg): refused.
     */
    public Object commentReply(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        String text = p.get("text") == null ? "" : p.get("text").trim();
        if ("1".equals(p.get("is_comment"))) {
            String type = p.get("type");
            String path = p.get("path") == null ? "" : p.get("path");
            if (store.where("coach_categories", "category_id", p.get("category_id")).isEmpty())
                return Store.map("code", 400, "msg", "分类不存在");
            Map<String, Object> refusal = refusal(me, p.get("category_id"));
            if (refusal != null) return refusal;
            boolean withText = "1".equals(type) || "5".equals(type) || "6".equals(type);
            boolean withMedia = type != null && type.matches("[2356]");
            if (type == null || !type.matches("[12356]") || withText == text.isEmpty() || withMedia == path.isEmpty())
                return Store.map("code", 200, "type", 2, "msg", "内容不能为空");
            for (String file : withMedia ? path.split(",") : new String[0]) {
                if (store.where("uploads", "path", file).isEmpty()) return Store.map("code", 200, "type", 2, "msg", "文件不存在");
            }
            store.table("coach_comments").add(Store.map("comment_id", nextId("coach_comments", "comment_id"),
                    "category_id", p.get("category_id"), "user_id", me.user_id, "type", type, "comment_text", text,
                    "comment_path", path, "create_time", Store.now(), "is_del", "0"));
            return Store.map("code", 200, "type", 1, "msg", "发布成功");
        }
        if (!"2".equals(p.get("is_comment"))) return Store.map("code", 400, "msg", "参数错误");
        Map<String, Object> comment = first("coach_comments", "comment_id", p.get("comment_id"));
        if (comment == null || "1".equals(Store.text(comment.get("is_del")))) return Store.map("code", 200, "type", 2, "msg", "评论不存在");
        Map<String, Object> refusal = refusal(me, Store.text(comment.get("category_id")));
        if (refusal != null) return refusal;
        if (text.isEmpty()) return Store.map("code", 200, "type", 2, "msg", "内容不能为空");
        String flag = p.get("flag");
        String commentId = Store.text(comment.get("comment_id"));
        Map<String, Object> target = first("coach_replies", "reply_id", p.get("com_rep"));
        boolean found = "1".equals(flag) ? commentId.equals(p.get("com_rep"))
                : "2".equals(flag) && target != null && Store.text(target.get("comment_id")).equals(commentId);
        if (!found) return Store.map("code", 200, "type", 2, "msg", "回复对象不存在");
        store.table("coach_replies").add(Store.map("reply_id", nextId("coach_replies", "reply_id"),
                "comment_id", commentId, "user_id", me.user_id, "reply_object", p.get("reply_object"),
                "reply_text", text, "flag", flag, "com_rep", p.get("com_rep"), "create_time", Store.now()));
        return Store.map("code", 200, "type", 1, "msg", "回复成功");
    }

    /** Likes com_rep (flag 1 a comment, 2 a reply), or takes the like back; type 1: toggled. */
    public Object pointstep(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 401, "msg", "请先登录");
        String flag = p.get("flag");
        String id = p.get("com_rep");
        boolean exists = "1".equals(flag) ? first("coach_comments", "comment_id", id) != null
                : "2".equals(flag) && first("coach_replies", "reply_id", id) != null;
        if (!exists) return Store.map("code", 200, "type", 2, "msg", "内容不存在");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> like : likes(flag, id)) if (Store.text(like.get("user_id")).equals(me.user_id)) mine.add(like);
        if (mine.isEmpty()) store.table("coach_likes").add(Store.map("user_id", me.user_id, "flag", flag, "com_rep", id));
        else store.table("coach_likes").removeAll(mine);
        return Store.map("code", 200, "type", 1, "msg", mine.isEmpty() ? "点赞成功" : "取消点赞");
    }

    /** Deletes the signed-in user's own comment, with its replies and likes. */
    public Object commentDel(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 401, "msg", "请先登录");
        Map<String, Object> comment = first("coach_comments", "comment_id", p.get("comment_id"));
        if (comment == null) return Store.map("code", 400, "msg", "评论不存在");
        if (!Store.text(comment.get("user_id")).equals(me.user_id)) return Store.map("code", 403, "msg", "只能删除自己的评论");
        String id = Store.text(comment.get("comment_id"));
        for (Map<String, Object> reply : replies(id)) store.table("coach_likes").removeAll(likes("2", Store.text(reply.get("reply_id"))));
        store.table("coach_replies").removeAll(replies(id));
        store.table("coach_likes").removeAll(likes("1", id));
        store.table("coach_comments").remove(comment);
        return Store.map("code", 200, "msg", "删除成功");
    }

    /** Deletes the signed-in user's own reply, with its likes. */
    public Object replyDel(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 401, "msg", "请先登录");
        Map<String, Object> reply = first("coach_replies", "reply_id", p.get("reply_id"));
        if (reply == null) return Store.map("code", 400, "msg", "回复不存在");
        if (!Store.text(reply.get("user_id")).equals(me.user_id)) return Store.map("code", 403, "msg", "只能删除自己的回复");
        store.table("coach_likes").removeAll(likes("2", Store.text(reply.get("reply_id"))));
        store.table("coach_replies").remove(reply);
        return Store.map("code", 200, "msg", "删除成功");
    }

    /**
     * Stores the uploaded files: file holds one or more comma-joined "data:MIME;base64!DATA" (type 1
     * a picture, 2 a video or any file, as the callers send); img answers their paths, comma-joined.
     */
    public Object upload(Map<String, String> p) {
        String file = p.get("file");
        if (file == null || file.isEmpty()) return Store.map("code", 400, "msg", "没有文件");
        List<String> paths = new ArrayList<>();
        for (String part : file.split(",")) {
            int bang = part.indexOf(";base64!");
            if (!part.startsWith("data:") || bang < 0 || bang + 8 == part.length()) return Store.map("code", 400, "msg", "文件格式错误");
            String mime = part.substring(5, bang);
            String id = nextId("uploads", "id");
            String path = "/uploads/" + id + "." + mime.substring(mime.indexOf('/') + 1);
            store.table("uploads").add(Store.map("id", id, "path", path, "type", p.get("type"), "data", part.substring(bang + 8)));
            paths.add(path);
        }
        return Store.map("code", 200, "img", String.join(",", paths));
    }

    public Map<String, Object> commentOut(Map<String, Object> comment, Store.User me) {
        String id = Store.text(comment.get("comment_id"));
        return Store.map("comment_id", id, "user_id", Store.text(comment.get("user_id")), "user_name", userName(comment.get("user_id")),
                "user_img", "", "create_time", Store.text(comment.get("create_time")), "comment_text", encode(comment.get("comment_text")),
                "comment_path", Store.text(comment.get("comment_path")), "type", Store.text(comment.get("type")),
                "thumbs_up", String.valueOf(likes("1", id).size()), "is_up", liked(me, "1", id) ? 1 : 2,
                "reply_num", String.valueOf(replies(id).size()), "is_del", Store.text(comment.get("is_del")));
    }

    /**
     * Why the user may not enter the category's board (no valid token: 401; no or expired access
     * to the course of the same id: 403), or null when the user may (entering starts a granted
     * time that has not started, see TextbookApi.enter).
     */
    public Map<String, Object> refusal(Store.User me, String categoryId) {
        if (me == null) return Store.map("code", 401, "msg", "登录已失效，请重新登录");
        String refusal = TextbookApi.enter(store, me, categoryId);
        return refusal == null ? null : Store.map("code", 403, "msg", refusal);
    }

    /** A comment's replies, oldest first. */
    public List<Map<String, Object>> replies(String commentId) {
        List<Map<String, Object>> replies = new ArrayList<>(store.where("coach_replies", "comment_id", commentId));
        replies.sort((a, b) -> Long.compare(id(a.get("reply_id")), id(b.get("reply_id"))));
        return replies;
    }

    public List<Map<String, Object>> likes(String flag, String id) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> like : store.where("coach_likes", "com_rep", id)) {
            if (Store.text(like.get("flag")).equals(flag)) found.add(like);
        }
        return found;
    }

    public boolean liked(Store.User me, String flag, String id) {
        if (me == null) return false;
        for (Map<String, Object> like : likes(flag, id)) if (Store.text(like.get("user_id")).equals(me.user_id)) return true;
        return false;
    }

    public Map<String, Object> first(String table, String field, Object value) {
        if (value == null) return null;
        List<Map<String, Object>> found = store.where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest id of the table's records. */
    public String nextId(String table, String field) {
        long max = 0;
        for (Map<String, Object> record : store.table(table)) max = Math.max(max, id(record.get(field)));
        return String.valueOf(max + 1);
    }

    public String userName(Object userId) {
        for (Store.User user : store.users) if (user.user_id.equals(Store.text(userId))) return user.user_name;
        return "";
    }

    public static long id(Object value) {
        try {
            return Long.parseLong(Store.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String encode(Object text) {
        try {
            return URLEncoder.encode(Store.text(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
