/*
 * Part of the stand-in for the app's own server (see StubServer): the textbooks of the courses and
 * the entitlement check (/inter/users/isauth) that the textbook, coaching, course and home tabs
 * call before they open a course's content.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Textbooks live in the "textbooks" table, one record per course: {live_id, name, count, cover,
 * audios: [[name, url]], images: [url], videos: [[title, url]], playbacks: [[title, url]]}.
 * A user's access to a course is the "entitlements" record (see Store.entitlement).
 */
public class TextbookApi {

    public final Store store;

    public TextbookApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/textbook/textBookIndex", this::textBookIndex);
        routes.put("/inter/textbook/textBookDetail", this::textBookDetail);
        routes.put("/inter/users/isauth", this::isauth);
    }

    /** Every course that has a textbook: {code 200, data [{live_id, category_name, category_img, textbook_num}]}. */
    public Object textBookIndex(Map<String, String> p) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> book : store.table("textbooks")) {
            data.add(Store.map("live_id", Store.text(book.get("live_id")), "category_name", book.get("name"),
                    "category_img", book.get("cover"), "textbook_num", Store.text(book.get("count"))));
        }
        return Store.map("code", 200, "data", data);
    }

    /**
     * The entitlement check. Params: token (the signed-in user), live (the course id: a textbook's
     * live_id, a coaching category's category_id, a course's id), type (what is to be opened:
     * "1" coaching, "2" textbook; others may name more). Reply (IsAuthBean):
     * <ul>
     * <li>status "200", data null: the user has no access to the course;</li>
     * <li>status "200", data {is_start "2", is_time = the granted duration in s}: access granted but
     * its time not started; the app asks the user to confirm, and entering the content (see
     * {@link #enter}) starts the time;</li>
     * <li>status "200", data {is_start "1", is_time = the expiry in epoch s}: started; the app
     * counts it expired when now >= is_time;</li>
     * <li>status "201": access without a time limit;</li>
     * <li>any other status, with msg: refused (400 no course or type given, 401 no valid token).</li>
     * </ul>
     */
    public Object isauth(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("status", "401", "msg", "登录已失效，请重新登录");
        String live = p.get("live");
        String type = p.get("type");
        if (live == null || live.isEmpty() || type == null || type.isEmpty())
            return Store.map("status", "400", "msg", "参数错误");
        Map<String, Object> grant = store.entitlement(user.user_id, live);
        if (grant == null) return Store.map("status", "200", "msg", "未购买", "data", null);
        long duration = number(grant.get("duration"));
        long end = number(grant.get("end"));
        if (end > 0)
            return Store.map("status", "200", "msg", "", "data", Store.map("is_start", "1", "is_time", String.valueOf(end)));
        if (duration > 0)
            return Store.map("status", "200", "msg", "", "data", Store.map("is_start", "2", "is_time", String.valueOf(duration)));
        return Store.map("status", "201", "msg", "");
    }

    /**
     * A user entering a course's content: null when the user may (a granted time that has not
     * started starts now), else the reason for the refusal.
     */
    public static String enter(Store store, Store.User user, String liveId) {
        if (user == null) return "登录已失效，请重新登录";
        Map<String, Object> grant = store.entitlement(user.user_id, liveId);
        if (grant == null) return "未购买对应的课程";
        long duration = number(grant.get("duration"));
        long end = number(grant.get("end"));
        if (end == 0 && duration > 0) {
            grant.put("start", Store.now());
            grant.put("end", end = Store.now() + duration);
        }
        if (end > 0 && Store.now() >= end) return "权限已过期";
        return null;
    }

    /**
     * A course's textbook media, for a user who may enter it (entering starts a granted time).
     * Reply (TextBookDetailsBean): {code 200, data {textbook_voices, textbook_imgs, textbook_videos,
     * textbook_playback}}, data "" when the textbook has no media; code 401 no valid token, 403 no
     * or expired access, 404 no such textbook, each with msg.
     */
    public Object textBookDetail(Map<String, String> p) {
        String liveId = p.get("live_id");
        List<Map<String, Object>> books = store.where("textbooks", "live_id", liveId);
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("code", 401, "msg", "登录已失效，请重新登录");
        if (books.isEmpty()) return Store.map("code", 404, "msg", "教材不存在");
        String refusal = enter(store, user, liveId);
        if (refusal != null) return Store.map("code", 403, "msg", refusal);
        Map<String, Object> book = books.get(0);
        if (empty(book.get("audios")) && empty(book.get("images")) && empty(book.get("videos")) && empty(book.get("playbacks")))
            return Store.map("code", 200, "msg", "", "data", "");
        return Store.map("code", 200, "msg", "", "data", Store.map(
                "textbook_voices", book.get("audios"), "textbook_imgs", book.get("images"),
                "textbook_videos", book.get("videos"), "textbook_playback", book.get("playbacks")));
    }

    static boolean empty(Object list) {
        return !(list instanceof List) || ((List<?>) list).isEmpty();
    }

    /** A record's number field (epoch or duration seconds), 0 when absent. */
    static long number(Object value) {
        String text = Store.text(value);
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }
}
