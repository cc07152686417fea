/*
 * Part of the stand-in for the app's own server (see StubServer): the home tab.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host check, the home feed (banners, the live card, the open-class card, the hot list),
 * open-class booking and the advert details. Data: table "home" (one record: flag, 0 shows the
 * live and open-class cards; web_name, the hot list's title; streaming, the words shown with the
 * cards; website, the comma-separated ids of banners the app hides), "adverts" (type "1" banner,
 * "2" hot list; status "1" picture, else video; ordered by advert_order), "bookings" {user_id,
 * broadcast_id}.
 */
public class HomeApi {

    public final StubServer server;
    public final Store store;

    public HomeApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/url.php", this::hostUrl);
        routes.put("/inter/index/index", this::index);
        routes.put("/inter/Publicclass/subscribe", this::subscribe);
        routes.put("/inter/index/advertDetail", this::advertDetail);
    }

    /** The host the app is to use: this server. */
    public Object hostUrl(Map<String, String> p) {
        return Store.map("url", server.url());
    }

    /** num banners and hot hot-list rows, the live card and the open-class card. */
    public Object index(Map<String, String> p) {
        Map<String, Object> home = store.table("home").isEmpty() ? Store.map() : store.table("home").get(0);
        Map<String, Object> reply = Store.map("code", 200,
                "flag", home.containsKey("flag") ? Integer.parseInt(Store.text(home.get("flag"))) : 0,
                "web_name", home.get("web_name"),
                "streaming", Store.map("web_content", home.get("streaming")),
                "website", Store.map("web_content", home.get("website")),
                "banner", adverts("1", p.get("num")),
                "hot", adverts("2", p.get("hot")));
        Map<String, Object> live = first("live_rooms");
        if (live != null) {
            live = Store.map("admin_id", live.get("admin_id"), "live_id", live.get("live_id"),
                    "broadcast_name", live.get("live_name"), "broadcast_brief", live.get("broadcast_brief"),
                    "broadcast_title", live.get("broadcast_title"), "broadcast_img", live.get("broadcast_img"),
                    "next_time", live.get("next_time"), "next_content", live.get("next_content"),
                    "is_flag", Store.text(live.get("is_flag")), "chatroom_id", live.get("chatrooms_id"));
        }
        reply.put("broadcast", live);
        Map<String, Object> open = first("open_classes");
        if (open != null) {
            open = Store.map("broadcast_id", open.get("broadcast_id"), "admin_id", open.get("admin_id"),
                    "broadcast_name", open.get("broadcast_name"), "broadcast_title", open.get("broadcast_title"),
                    "broadcast_img", open.get("broadcast_img"), "next_time", open.get("next_time"),
                    "next_content", open.get("next_content"), "subscribe", Store.text(open.get("subscribe")),
                    "actualsubscribe", Store.text(store.where("bookings", "broadcast_id", open.get("broadcast_id")).size()));
        }
        reply.put("broadcastc", open);
        return reply;
    }

    /**
     * The first record of a table: the live card is the first of LiveApi's "live_rooms" (with
     * broadcast_title, broadcast_img, next_time, next_content, is_flag "1" on air), the open-class
     * card the first of its "open_classes" (with broadcast_id, broadcast_title, next_time,
     * next_content, subscribe: the count shown besides the bookings).
     */
    public Map<String, Object> first(String table) {
        List<Map<String, Object>> records = store.table(table);
        return records.isEmpty() ? null : records.get(0);
    }

    public List<Map<String, Object>> adverts(String type, String limit) {
        List<Map<String, Object>> found = new ArrayList<>(store.where("adverts", "type", type));
        found.sort((a, b) -> Double.compare(number(a.get("advert_order")), number(b.get("advert_order"))));
        int max = limit == null || limit.isEmpty() ? found.size() : Integer.parseInt(limit);
        return found.subList(0, Math.min(max, found.size()));
    }

    static double number(Object value) {
        return value == null || Store.text(value).isEmpty() ? 0 : Double.parseDouble(Store.text(value));
    }

    /**
     * type 1 asks whether the signed-in user has booked the open class; type 2 books it
     * (check_type 1) or cancels the booking (check_type 2). status "1": booked.
     */
    public Object subscribe(Map<String, String> p) {
        Store.User user = store.userByToken(p.get("token"));
        if (user == null) return Store.map("code", "401", "msg", "请先登录");
        String id = p.get("broadcast_id");
        if (store.where("open_classes", "broadcast_id", id).isEmpty())
            return Store.map("code", "404", "msg", "公开课不存在");
        Map<String, Object> booking = null;
        for (Map<String, Object> record : store.where("bookings", "broadcast_id", id)) {
            if (Store.text(record.get("user_id")).equals(user.user_id)) booking = record;
        }
        if ("2".equals(p.get("type")) && "1".equals(p.get("check_type")) && booking == null) {
            store.table("bookings").add(booking = Store.map("user_id", user.user_id, "broadcast_id", id,
                    "create_time", Store.now()));
        } else if ("2".equals(p.get("type")) && "2".equals(p.get("check_type")) && booking != null) {
            store.table("bookings").remove(booking);
            booking = null;
        }
        return Store.map("code", "200", "status", booking != null ? "1" : "0");
    }

    public Object advertDetail(Map<String, String> p) {
        List<Map<String, Object>> found = store.where("adverts", "advert_id", p.get("advert_id"));
        if (found.isEmpty()) return Store.map("code", 404, "msg", "广告不存在");
        return Store.map("code", 200, "advert", found.get(0));
    }
}
