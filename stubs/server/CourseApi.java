/*
 * Part of the stand-in for the app's own server (see StubServer): the course catalogue, orders
 * and exchange codes.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Single courses (table "courses", by live_id) and course groups ("course_groups", by group_id,
 * whose "lives" is a comma list of live_ids); orders ("orders"), created unpaid by isPay; exchange
 * codes ("exchange_codes": exchange_code, type 1 course / 2 group, id, used_by), each of which,
 * redeemed once, writes the "entitlements" that /inter/users/isauth reads. Type 1 is a course,
 * type 2 a group, as the app sends them.
 */
public class CourseApi {

    public final Store store;

    public CourseApi(Store store) {
        this.store = store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/inter/index/live_list", this::liveList);
        routes.put("/inter/index/live_detail", this::liveDetail);
        routes.put("/inter/order/getlist", this::orderList);
        routes.put("/inter/order/isPay", this::isPay);
        routes.put("/inter/Exchange/change", this::exchange);
    }

    /** The course (type 1) or group (type 2) with that id, or null. */
    public Map<String, Object> course(String type, String id) {
        List<Map<String, Object>> found = "2".equals(type) ? store.where("course_groups", "group_id", id)
                : "1".equals(type) ? store.where("courses", "live_id", id) : new ArrayList<>();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The live_ids a course or group gives access to. */
    public static List<String> lives(String type, Map<String, Object> course) {
        if ("1".equals(type)) return Arrays.asList(Store.text(course.get("live_id")));
        return Arrays.asList(Store.text(course.get("lives")).split(","));
    }

    /** Only the named fields of a record. */
    public static Map<String, Object> pick(Map<String, Object> record, String... fields) {
        Map<String, Object> picked = Store.map();
        for (String field : fields) picked.put(field, Store.text(record.get(field)));
        return picked;
    }

    /** The catalogue: every single course (live) and every group. */
    public Object liveList(Map<String, String> p) {
        List<Object> live = new ArrayList<>(), group = new ArrayList<>();
        for (Map<String, Object> c : store.table("courses"))
            live.add(pick(c, "live_id", "category_name", "category_title", "category_price", "category_img", "num"));
        for (Map<String, Object> g : store.table("course_groups"))
            group.add(pick(g, "group_id", "group_name", "group_brief", "group_price", "group_img", "num"));
        return Store.map("code", 200, "live", live, "group", group);
    }

    /**
     * A course's or group's details (is_up 1 when the signed-in user liked it) and up to limit
     * others of the same type.
     */
    public Object liveDetail(Map<String, String> p) {
        String type = p.get("type"), id = p.get("id");
        Map<String, Object> course = course(type, id);
        if (course == null) return Store.map("code", 400, "msg", "课程不存在");
        String prefix = "1".equals(type) ? "live_" : "group_";
        Map<String, Object> data = pick(course, prefix + "name", prefix + "price", prefix + "up",
                prefix + "imgs", prefix + "brief", "preview_video", "preview_brief");
        Store.User user = store.userByToken(p.get("token"));
        boolean liked = false;
        for (Map<String, Object> like : store.where("course_likes", "type", type)) {
            liked |= user != null && Store.text(like.get("id")).equals(id) && Store.text(like.get("user_id")).equals(user.user_id);
        }
        data.put("is_up", liked ? 1 : 0);
        int limit = p.containsKey("limit") ? Integer.parseInt(p.get("limit")) : 3;
        List<Object> other = new ArrayList<>();
        for (Map<String, Object> c : store.table("1".equals(type) ? "courses" : "course_groups")) {
            if (other.size() < limit && !Store.text(c.get(prefix + "id")).equals(id))
                other.add(pick(c, prefix + "id", prefix + "name", prefix + "brief", prefix + "price", prefix + "img", "num"));
        }
        return Store.map("code", 200, "data", data, "other", other);
    }

    /** What an order of this course or group would hold: price, days, the course and its options. */
    public Object orderList(Map<String, String> p) {
        String type = p.get("type");
        Map<String, Object> course = course(type, p.get("id"));
        if (course == null) return Store.map("status", "400", "msg", "课程不存在");
        String prefix = "1".equals(type) ? "live_" : "group_";
        Map<String, Object> list = Store.map("category_name", Store.text(course.get("category_name")),
                "live_name", Store.text(course.get(prefix + "name")), "live_brief", Store.text(course.get(prefix + "brief")),
                "live_img", Store.text(course.get(prefix + "img")), "option", Store.text(course.get("option")));
        List<Object> detail = null;
        if ("2".equals(type)) {
            detail = new ArrayList<>();
            for (String live : lives(type, course))
                for (Map<String, Object> c : store.where("courses", "live_id", live))
                    detail.add(pick(c, "live_name", "live_brief", "live_img"));
        }
        return Store.map("status", "200", "data", Store.map("price", Store.text(course.get(prefix + "price")),
                "day", Store.text(course.get("days")), "list", list, "detail", detail));
    }

    /**
     * Creates the signed-in user's order (unpaid) and answers the pay request: WeChat's
     * (pay_type 1) prepay fields or Alipay's (2) signed order string. Nothing is granted here.
     */
    public Object isPay(Map<String, String> p) throws Exception {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("status", "401", "msg", "请先登录");
        String type = p.get("type"), payType = p.get("pay_type"), option = Store.text(p.get("option"));
        Map<String, Object> course = course(type, p.get("id"));
        if (course == null) return Store.map("status", "400", "msg", "课程不存在");
        String options = Store.text(course.get("option")).replace(".", "/");
        if (!(option.isEmpty() ? options.isEmpty() : Arrays.asList(options.split(",")).contains(option)))
            return Store.map("status", "400", "msg", "请选择购买选项");
        if (!"1".equals(payType) && !"2".equals(payType)) return Store.map("status", "400", "msg", "不支持的支付方式");
        String orderNo = String.valueOf(Store.now()) + (store.table("orders").size() + 1);
        String price = Store.text(course.get("1".equals(type) ? "live_price" : "group_price"));
        store.table("orders").add(Store.map("order_no", orderNo, "user_id", user.user_id, "type", type,
                "id", p.get("id"), "option", option, "pay_type", payType, "price", price,
                "status", "unpaid", "create_time", Store.now()));
        if ("1".equals(payType)) {
            TreeMap<String, Object> req = new TreeMap<>(Store.map("partnerid", "1900000109", "prepayid", "wx" + orderNo,
                    "package", "Sign=WXPay", "noncestr", Store.newToken(), "timestamp", String.valueOf(Store.now())));
            req.put("paySign", sign(req.toString()));
            return Store.map("status", "200", "data", req);
        }
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + price + "&subject=" + Store.text(course.get("1".equals(type) ? "live_name" : "group_name"));
        return Store.map("status", "200", "data", order + "&sign=" + sign(order));
    }

    /** The server's signature of a pay request (its own key, never sent). */
    public static String sign(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("stub-merchant-key&" + text).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /**
     * Redeems an unused code for the signed-in user: marks it used and grants each of the course's
     * lives for the course's days, a time that starts when the user first enters (see
     * Store.entitlement), or adds the days to an access the user already has. A used or unknown
     * code is refused with its message.
     */
    public Object exchange(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("status", "400", "msg", "请先登录");
        List<Map<String, Object>> codes = store.where("exchange_codes", "exchange_code", Store.text(p.get("exchange_code")).trim());
        if (codes.isEmpty()) return Store.map("status", "400", "msg", "兑换码不存在");
        Map<String, Object> code = codes.get(0);
        if (!Store.text(code.get("used_by")).isEmpty()) return Store.map("status", "400", "msg", "兑换码已被使用");
        String type = Store.text(code.get("type"));
        Map<String, Object> course = course(type, Store.text(code.get("id")));
        if (course == null) return Store.map("status", "400", "msg", "课程不存在");
        code.put("used_by", user.user_id);
        code.put("used_time", Store.now());
        long time = Long.parseLong(Store.text(course.get("days"))) * 86400;
        for (String live : lives(type, course)) {
            Map<String, Object> granted = store.entitlement(user.user_id, live);
            if (granted == null) {
                store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", live, "start", Store.now(), "duration", time));
            } else if (!Store.text(granted.get("end")).isEmpty()) {
                granted.put("end", Math.max(Store.now(), Long.parseLong(Store.text(granted.get("end")))) + time);
            } else if (!Store.text(granted.get("duration")).isEmpty()) {
                granted.put("duration", Long.parseLong(Store.text(granted.get("duration"))) + time);
            }
        }
        return Store.map("status", "200", "msg", "兑换成功");
    }
}
