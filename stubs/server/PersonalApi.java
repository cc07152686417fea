/*
 * Part of the stand-in for the app's own server (see StubServer): the personal centre (the "Me"
 * tab): profile, points, agent applications, feedback, and the lists of what the user's own
 * actions made.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every call needs the signed-in user (token).
 * <p>
 * Own tables: "avatars" {user_id, user_img} (an uploaded path, see CoachApi's "uploads"),
 * "points" {user_id, integral_num, create_time} (one record per change of the user's points;
 * the points are their sum), "agent_applications" {user_id, user_tel, applicant, years,
 * is_haircut_friends, address, status, create_time} (status 3 under review, 1 approved, 4
 * refused), "feedback" {user_id, feedback_text, feedback_tel, feedback_imgs, create_time},
 * "live_log" {user_id, live_id, create_time} (a live room the user watched; live_id as in
 * "live_rooms" and "courses").
 * <p>
 * Read: the SMS codes of AccountApi ("sms_codes": type 3 change phone, 4 agent), "entitlements"
 * and "orders" (CourseApi), "coach_comments" and "coach_replies" (CoachApi), "courses",
 * "course_groups", "live_rooms".
 */
public class PersonalApi {

    /** Rows per page of the paged lists; next_page 1 when another page follows, else 2. */
    public static final int PAGE_SIZE = 10;
    /** The agent application's years, as the app offers them. */
    public static final List<String> YEARS = Arrays.asList("1年以下", "1-3年", "3-5年", "5年以上");

    public final Store store;

    public PersonalApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/home/userInfo", this::userInfo);
        routes.put("/inter/home/updateMsg", this::updateMsg);
        routes.put("/inter/home/integralRecord", this::integralRecord);
        routes.put("/inter/home/queryAgentToHandle", this::queryAgentToHandle);
        routes.put("/agent/commentarea/commentreply", this::applyForAgent);
        routes.put("/inter/home/feedbackAdd", this::feedbackAdd);
        routes.put("/inter/home/myFeedback", this::myFeedback);
        routes.put("/inter/home/myNews", this::myNews);
        routes.put("/inter/users/mlive", this::mlive);
        routes.put("/inter/home/purchasedLive", this::purchasedLive);
        routes.put("/inter/users/mclass", this::mclass);
        routes.put("/inter/home/liveLog", this::liveLog);
    }

    /** The signed-in user's info and points; code "400" when not signed in (text, as the app reads it). */
    public Object userInfo(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", "400", "msg", "请先登录");
        return Store.map("user_name", me.user_name, "user_tel", me.user_tel, "user_img", avatar(me.user_id),
                "user_integral", String.valueOf(points(me.user_id)));
    }

    /**
     * Changes the signed-in user's data by type: 1 nickname, 2 phone (a free 11-digit number; code
     * is the change-phone code it was sent just before, which this uses up), 3 password (user_pwd is
     * the current one), 4 avatar (a path that /inter/path/test answered). type 1 done, 2 refused
     * (msg says why).
     */
    public Object updateMsg(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        String data = p.get("data") == null ? "" : p.get("data").trim();
        switch (Store.text(p.get("type"))) {
            case "1":
                if (data.isEmpty()) return refused("昵称不能为空");
                me.user_name = data;
                break;
            case "2":
                if (!data.matches("1\\d{10}")) return refused("手机号格式错误");
                Store.User owner = store.userByTel(data);
                if (owner != null && owner != me) return refused("手机号已存在");
                if (!AccountApi.useCode(store, data, 3, p.get("code"))) return refused("验证码错误");
                me.user_tel = data;
                break;
            case "3":
                if (data.isEmpty()) return refused("密码不能为空");
                if (!me.user_pwd.equals(p.get("user_pwd"))) return refused("密码错误");
                me.user_pwd = data;
                break;
            case "4":
                if (store.where("uploads", "path", data).isEmpty()) return refused("头像不存在");
                store.table("avatars").removeAll(store.where("avatars", "user_id", me.user_id));
                store.table("avatars").add(Store.map("user_id", me.user_id, "user_img", data));
                break;
            default:
                return Store.map("code", 400, "msg", "参数错误");
        }
        return Store.map("code", 200, "type", 1, "msg", "修改成功");
    }

    public static Map<String, Object> refused(String msg) {
        return Store.map("code", 200, "type", 2, "msg", msg);
    }

    /** A page of the user's points records, newest first (status is text). */
    public Object integralRecord(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("status", "400", "msg", "请先登录");
        List<Object> data = new ArrayList<>();
        List<Map<String, Object>> records = newestFirst(store.where("points", "user_id", me.user_id), "create_time");
        for (Map<String, Object> record : page(records, p)) {
            data.add(Store.map("create_time", Store.text(record.get("create_time")),
                    "integral_num", Store.text(record.get("integral_num"))));
        }
        return Store.map("status", "200", "msg", "", "next_page", nextPage(records, p), "data", data);
    }

    /**
     * The user's agent state (type): 1 an agent, 2 never applied, 3 an application under review,
     * 4 the last application refused.
     */
    public Object queryAgentToHandle(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        Map<String, Object> last = lastApplication(me.user_id);
        return Store.map("code", 200, "type", last == null ? 2 : Integer.parseInt(Store.text(last.get("status"))));
    }

    public Map<String, Object> lastApplication(String userId) {
        List<Map<String, Object>> mine = store.where("agent_applications", "user_id", userId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /**
     * An agent application: every field given, years one of the offered ones, is_haircut_friends 1
     * or 2, and code the agent code (type 4) just sent to user_tel, which this uses up. Refused
     * while an application is under review or the user is an agent.
     */
    public Object applyForAgent(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        for (String field : new String[]{"applicant", "user_tel", "code", "address"}) {
            if (Store.text(p.get(field)).trim().isEmpty()) return Store.map("code", 400, "msg", "请填写完整");
        }
        if (!YEARS.contains(p.get("years"))) return Store.map("code", 400, "msg", "请选择从业年限");
        if (!Arrays.asList("1", "2").contains(p.get("is_haircut_friends"))) return Store.map("code", 400, "msg", "参数错误");
        Map<String, Object> last = lastApplication(me.user_id);
        if (last != null && Arrays.asList("1", "3").contains(Store.text(last.get("status"))))
            return Store.map("code", 400, "msg", "已提交申请");
        if (!AccountApi.useCode(store, p.get("user_tel"), 4, p.get("code"))) return Store.map("code", 400, "msg", "验证码错误");
        store.table("agent_applications").add(Store.map("user_id", me.user_id, "user_tel", p.get("user_tel"),
                "applicant", p.get("applicant").trim(), "years", p.get("years"), "is_haircut_friends", p.get("is_haircut_friends"),
                "address", p.get("address").trim(), "status", "3", "create_time", Store.now()));
        return Store.map("code", 200, "msg", "申请成功");
    }

    /** Stores the user's feedback: text and phone required; feedback_imgs, if any, uploaded paths. */
    public Object feedbackAdd(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        String text = Store.text(p.get("feedback_text")).trim(), tel = Store.text(p.get("feedback_tel")).trim();
        String imgs = Store.text(p.get("feedback_imgs"));
        if (text.isEmpty() || tel.isEmpty()) return Store.map("code", 200, "type", 2, "msg", "内容不能为空");
        for (String img : imgs.isEmpty() ? new String[0] : imgs.split(",")) {
            if (store.where("uploads", "path", img).isEmpty()) return Store.map("code", 200, "type", 2, "msg", "图片不存在");
        }
        store.table("feedback").add(Store.map("user_id", me.user_id, "feedback_text", text, "feedback_tel", tel,
                "feedback_imgs", imgs, "create_time", Store.now()));
        return Store.map("code", 200, "type", 1, "msg", "提交成功");
    }

    /** A page of the user's own comments on the coaching boards, newest first. */
    public Object myFeedback(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        List<Map<String, Object>> comments = newestFirst(store.where("coach_comments", "user_id", me.user_id), "comment_id");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> comment : page(comments, p)) {
            data.add(Store.map("comment_text", Store.text(comment.get("comment_text")),
                    "category_id", Store.text(comment.get("category_id")), "comment_id", Store.text(comment.get("comment_id"))));
        }
        return Store.map("code", 200, "next_page", nextPage(comments, p), "data", data);
    }

    /**
     * A page of the replies others made to the user's comments (flag 1) and replies (flag 2),
     * newest first, each with the text it answers (my_problem); texts URL-encoded.
     */
    public Object myNews(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> reply : store.table("coach_replies")) {
            Map<String, Object> target = answered(reply);
            if (!Store.text(reply.get("user_id")).equals(me.user_id) && target != null
                    && Store.text(target.get("user_id")).equals(me.user_id)) news.add(reply);
        }
        news = newestFirst(news, "reply_id");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> reply : page(news, p)) {
            Map<String, Object> target = answered(reply);
            Map<String, Object> comment = first("coach_comments", "comment_id", reply.get("comment_id"));
            Store.User from = userById(Store.text(reply.get("user_id")));
            data.add(Store.map("user_name", from == null ? "" : from.user_name, "user_img", avatar(Store.text(reply.get("user_id"))),
                    "my_problem", CoachApi.encode(target.containsKey("reply_text") ? target.get("reply_text") : target.get("comment_text")),
                    "reply_text", CoachApi.encode(reply.get("reply_text")),
                    "category_id", Store.text(comment.get("category_id")), "comment_id", Store.text(reply.get("comment_id"))));
        }
        return Store.map("code", 200, "msg", "", "next_page", nextPage(news, p), "data", data);
    }

    /** What a reply answers: the reply com_rep (flag 2) or its comment. */
    public Map<String, Object> answered(Map<String, Object> reply) {
        return "2".equals(Store.text(reply.get("flag"))) ? first("coach_replies", "reply_id", reply.get("com_rep"))
                : first("coach_comments", "comment_id", reply.get("comment_id"));
    }

    /** The user's course access: each course with when it was granted (create_time) and until when (is_time). */
    public Object mlive(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("status", "400", "msg", "请先登录");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> access : newestFirst(store.where("entitlements", "user_id", me.user_id), "start")) {
            Map<String, Object> course = first("courses", "live_id", access.get("live_id"));
            if (course == null) continue;
            data.add(Store.map("pay", Store.map("live_name", Store.text(course.get("live_name")),
                    "create_time", Store.text(access.get("start")), "live_img", Store.text(course.get("live_img"))),
                    "is_time", Store.text(access.get("end"))));
        }
        return Store.map("status", "200", "msg", "", "data", data);
    }

    /** A page of the courses the user has access to, latest granted first (update_time). */
    public Object purchasedLive(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        List<Map<String, Object>> granted = new ArrayList<>();
        for (Map<String, Object> access : store.where("entitlements", "user_id", me.user_id)) {
            if (first("courses", "live_id", access.get("live_id")) != null) granted.add(access);
        }
        granted = newestFirst(granted, "start");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> access : page(granted, p)) {
            Map<String, Object> course = first("courses", "live_id", access.get("live_id"));
            data.add(Store.map("live_name", Store.text(course.get("live_name")), "update_time", Store.text(access.get("start")),
                    "live_img", Store.text(course.get("live_img"))));
        }
        return Store.map("code", 200, "msg", "", "next_page", nextPage(granted, p), "data", data);
    }

    /** The user's orders, newest first: type 1 a course, 2 a group; is_over "1" once paid. */
    public Object mclass(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("status", "400", "msg", "请先登录");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> order : newestFirst(store.where("orders", "user_id", me.user_id), "create_time")) {
            String type = Store.text(order.get("type"));
            Map<String, Object> course = "2".equals(type) ? first("course_groups", "group_id", order.get("id"))
                    : first("courses", "live_id", order.get("id"));
            String prefix = "2".equals(type) ? "group_" : "live_";
            data.add(Store.map("type", type, "live_name", course == null ? "" : Store.text(course.get(prefix + "name")),
                    "create_time", Store.text(order.get("create_time")), "live_price", Store.text(order.get("price")),
                    "is_over", "paid".equals(Store.text(order.get("status"))) ? "1" : "2",
                    "live_img", course == null ? "" : Store.text(course.get(prefix + "img"))));
        }
        return Store.map("status", "200", "data", data);
    }

    /** The rooms the user watched, by day (newest first), each day's newest first. */
    public Object liveLog(Map<String, String> p) {
        Store.User me = store.userByToken(p.get("token"));
        if (me == null) return Store.map("code", 400, "msg", "请先登录");
        Map<String, List<Object>> days = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (Map<String, Object> watched : newestFirst(store.where("live_log", "user_id", me.user_id), "create_time")) {
            Map<String, Object> course = first("courses", "live_id", watched.get("live_id"));
            Map<String, Object> room = first("live_rooms", "live_id", watched.get("live_id"));
            String time = Store.text(watched.get("create_time"));
            days.computeIfAbsent(day.format(new Date(Long.parseLong(time) * 1000)), d -> new ArrayList<>())
                    .add(Store.map("live_name", room != null ? Store.text(room.get("live_name")) : course == null ? "" : Store.text(course.get("live_name")),
                            "live_img", course == null ? "" : Store.text(course.get("live_img")), "create_time", time));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> entry : days.entrySet()) data.add(Store.map("date", entry.getKey(), "msg", entry.getValue()));
        return Store.map("code", 200, "data", data);
    }

    /** The user's points: the sum of their points records. */
    public long points(String userId) {
        long sum = 0;
        for (Map<String, Object> record : store.where("points", "user_id", userId)) sum += CoachApi.id(record.get("integral_num"));
        return sum;
    }

    public String avatar(String userId) {
        List<Map<String, Object>> found = store.where("avatars", "user_id", userId);
        return found.isEmpty() ? "" : Store.text(found.get(0).get("user_img"));
    }

    public Store.User userById(String userId) {
        for (Store.User user : store.users) if (user.user_id.equals(userId)) return user;
        return null;
    }

    public Map<String, Object> first(String table, String field, Object value) {
        if (value == null) return null;
        List<Map<String, Object>> found = store.where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The records sorted by a numeric field, largest first (ties keep the later-added first). */
    public static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records, String field) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        java.util.Collections.reverse(sorted);
        sorted.sort((a, b) -> Long.compare(CoachApi.id(b.get(field)), CoachApi.id(a.get(field))));
        return sorted;
    }

    public static int pageOf(Map<String, String> p) {
        return Math.max(1, (int) CoachApi.id(p.get("page")));
    }

    public static List<Map<String, Object>> page(List<Map<String, Object>> records, Map<String, String> p) {
        int from = Math.min(records.size(), (pageOf(p) - 1) * PAGE_SIZE);
        return records.subList(from, Math.min(records.size(), from + PAGE_SIZE));
    }

    public static int nextPage(List<?> records, Map<String, String> p) {
        return records.size() > pageOf(p) * PAGE_SIZE ? 1 : 2;
    }
}
