/*
 * Holds a payload as a tree of plain mutable objects: one top-level record with a few scalar
 * values, four single nested records and two lists of nested records. Nothing here parses,
 * validates or computes. Each nested class is a static member type, so it can be built on its own,
 * for example new HomeBean.BannerBean(), and then attached through the outer setters. Every field
 * is public and also has a getter and setter over that same field, so both access paths always see
 * the same value. Unset references stay null and unset ints stay 0.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * The outer record never copies anything: nested objects and lists passed to its setters are
 * stored by reference, and its getters hand back those same references.
 */
public class HomeBean {

    /**
     * Null until assigned, so a chained read such as getStreaming().getWeb_content() throws
     * NullPointerException unless the caller checks this first.
     */
    public StreamingBean streaming;
    /**
     * A primitive int, so a value that was never set cannot be told apart from an explicit 0.
     */
    public int flag;
    /**
     * Stored exactly as given; nothing trims it, checks it for emptiness or replaces null with a
     * default.
     */
    public String web_name;
    /**
     * broadcast and broadcastc use two distinct types that do not extend each other, so an object
     * of one type cannot be assigned to the other field.
     */
    public BroadcastBean broadcast;
    public BroadcastcBean broadcastc;
    /**
     * Kept as a raw String; nothing checks its form or adds or removes a trailing separator before
     * callers join it with other text.
     */
    public String host;
    /**
     * Unlike the String type field in BannerBean and HotBean, this one is an int and defaults to 0
     * rather than null.
     */
    public int type;
    public WebsiteBean website;
    /**
     * The list is kept as given, so its order is whatever the producer supplied. Adding to the
     * list returned by getBanner() also changes this object's contents.
     */
    public List<BannerBean> banner;
    /**
     * Follows the same storage rule as banner. A null list and an empty list are different states,
     * and code that iterates it must handle both.
     */
    public List<HotBean> hot;

    /**
     * Returns the held object itself, so changes made through the returned reference show up in
     * this HomeBean.
     */
    public StreamingBean getStreaming() {
        return streaming;
    }

    /**
     * Accepts null, which clears the nested record so later reads see null.
     */
    public void setStreaming(StreamingBean streaming) {
        this.streaming = streaming;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Takes any int with no range check; negative values are stored as they are.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getWeb_name() {
        return web_name;
    }

    public void setWeb_name(String web_name) {
        this.web_name = web_name;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public BroadcastcBean getBroadcastc() {
        return broadcastc;
    }

    public void setBroadcastc(BroadcastcBean broadcastc) {
        this.broadcastc = broadcastc;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WebsiteBean getWebsite() {
        return website;
    }

    public void setWebsite(WebsiteBean website) {
        this.website = website;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was ever set.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Replaces the whole list reference and does not merge with a list already held. The caller
     * keeps sharing the list it passed in.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    /**
     * Wraps a single String. WebsiteBean has the same single field but is a separate type, so the
     * two are not interchangeable.
     */
    public static class StreamingBean {

        public String web_content;

        public String getWeb_content() {
            return web_content;
        }

        public void setWeb_content(String web_content) {
            this.web_content = web_content;
        }
    }

    /**
     * Every value here is held as a String, including the id- and count-like ones. Any arithmetic
     * needs a parse first, and Integer.parseInt on a null or non-digit value throws
     * NumberFormatException at the caller.
     */
    public static class BroadcastBean {

        public String live_id;
        /**
         * As text, "10" sorts before "9", so parse this to a number before ordering records by it.
         */
        public String broadcast_num;
        public String broadcast_title;
        public String broadcast_brief;
        public String broadcast_name;
        public String broadcast_address;
        /**
         * Stored as raw text with no format check; an empty string and null are both possible and
         * are distinct.
         */
        public String broadcast_img;
        public String admin_id;
        public String broadcast_id;
        /**
         * Only a String reference; nothing here connects it to any other record, so a caller must
         * look up the matching object itself.
         */
        public String chatroom_id;
        /**
         * Held as a String rather than a boolean, so any check against it is an exact text
         * comparison: "1", "true" and "TRUE" are all different values.
         */
        public String is_flag;
        public String next_time;
        public String next_content;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getBroadcast_num() {
            return broadcast_num;
        }

        public void setBroadcast_num(String broadcast_num) {
            this.broadcast_num = broadcast_num;
        }

        public String getBroadcast_title() {
            return broadcast_title;
        }

        public void setBroadcast_title(String broadcast_title) {
            this.broadcast_title = broadcast_title;
        }

        public String getBroadcast_brief() {
            return broadcast_brief;
        }

        public void setBroadcast_brief(String broadcast_brief) {
            this.broadcast_brief = broadcast_brief;
        }

        public String getBroadcast_name() {
            return broadcast_name;
        }

        public void setBroadcast_name(String broadcast_name) {
            this.broadcast_name = broadcast_name;
        }

        public String getBroadcast_address() {
            return broadcast_address;
        }

        public void setBroadcast_address(String broadcast_address) {
            this.broadcast_address = broadcast_address;
        }

        public String getBroadcast_img() {
            return broadcast_img;
        }

        public void setBroadcast_img(String broadcast_img) {
            this.broadcast_img = broadcast_img;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getBroadcast_id() {
            return broadcast_id;
        }

        public void setBroadcast_id(String broadcast_id) {
            this.broadcast_id = broadcast_id;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public String getIs_flag() {
            return is_flag;
        }

        public void setIs_flag(String is_flag) {
            this.is_flag = is_flag;
        }

        public String getNext_time() {
            return next_time;
        }

        public void setNext_time(String next_time) {
            this.next_time = next_time;
        }

        public String getNext_content() {
            return next_content;
        }

        public void setNext_content(String next_content) {
            this.next_content = next_content;
        }
    }

    /**
     * Has the same thirteen fields as BroadcastBean, in the same order, plus four more. The
     * classes share no parent type, so code that handles both must read each one separately, and a
     * field added to one is not added to the other.
     */
    public static class BroadcastcBean {

        public String live_id;
        public String broadcast_num;
        public String broadcast_title;
        public String broadcast_brief;
        public String broadcast_name;
        public String broadcast_address;
        public String broadcast_img;
        public String admin_id;
        public String broadcast_id;
        public String chatroom_id;
        public String is_flag;
        public String next_time;
        public String next_content;
        /**
         * This field and the three after it exist only on this type; a BroadcastBean has nothing
         * that corresponds to them.
         */
        public String actualsubscribe;
        public String sharelink;
        public String previews;
        /**
         * Another String-held value, so any numeric or yes/no reading of it has to be parsed by
         * the caller.
         */
        public String subscribe;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getBroadcast_num() {
            return broadcast_num;
        }

        public void setBroadcast_num(String broadcast_num) {
            this.broadcast_num = broadcast_num;
        }

        public String getBroadcast_title() {
            return broadcast_title;
        }

        public void setBroadcast_title(String broadcast_title) {
            this.broadcast_title = broadcast_title;
        }

        public String getBroadcast_brief() {
            return broadcast_brief;
        }

        public void setBroadcast_brief(String broadcast_brief) {
            this.broadcast_brief = broadcast_brief;
        }

        public String getBroadcast_name() {
            return broadcast_name;
        }

        public void setBroadcast_name(String broadcast_name) {
            this.broadcast_name = broadcast_name;
        }

        public String getBroadcast_address() {
            return broadcast_address;
        }

        public void setBroadcast_address(String broadcast_address) {
            this.broadcast_address = broadcast_address;
        }

        public String getBroadcast_img() {
            return broadcast_img;
        }

        public void setBroadcast_img(String broadcast_img) {
            this.broadcast_img = broadcast_img;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getBroadcast_id() {
            return broadcast_id;
        }

        public void setBroadcast_id(String broadcast_id) {
            this.broadcast_id = broadcast_id;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public String getIs_flag() {
            return is_flag;
        }

        public void setIs_flag(String is_flag) {
            this.is_flag = is_flag;
        }

        public String getNext_time() {
            return next_time;
        }

        public void setNext_time(String next_time) {
            this.next_time = next_time;
        }

        public String getNext_content() {
            return next_content;
        }

        public void setNext_content(String next_content) {
            this.next_content = next_content;
        }

        public String getActualsubscribe() {
            return actualsubscribe;
        }

        public void setActualsubscribe(String actualsubscribe) {
            this.actualsubscribe = actualsubscribe;
        }

        public String getSharelink() {
            return sharelink;
        }

        public void setSharelink(String sharelink) {
            this.sharelink = sharelink;
        }

        public String getPreviews() {
            return previews;
        }

        public void setPreviews(String previews) {
            this.previews = previews;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }
    }

    /**
     * Matches StreamingBean field for field; neither class references the other, and changing one
     * leaves the other unchanged.
     */
    public static class WebsiteBean {

        public String web_content;

        public String getWeb_content() {
            return web_content;
        }

        public void setWeb_content(String web_content) {
            this.web_content = web_content;
        }
    }

    /**
     * Element type of the banner list. Its fourteen fields match HotBean one for one, but the
     * types are unrelated, so a List<BannerBean> cannot be passed where a List<HotBean> is
     * expected.
     */
    public static class BannerBean {

        public String advert_content;
        public String advert_id;
        /**
         * An order value stored as text: sorting by the String puts "10" before "2". Convert it
         * with Integer.parseInt first, which throws NumberFormatException on null or non-digits.
         */
        public String advert_order;
        public String advert_share_brief;
        public String advert_share_title;
        public String advert_share_url;
        public String advert_text;
        public String advert_title;
        /**
         * Kept as raw text; nothing here parses it into a date or time value or checks its format.
         */
        public String create_time;
        public String img_album;
        /**
         * Stored as given, so a relative or empty value reaches the caller unchanged.
         */
        public String img_url;
        public String status;
        /**
         * This String starts as null and is unrelated to the outer int type field, which starts as
         * 0.
         */
        public String type;
        /**
         * May be null even when other fields are set, because each field is filled independently.
         */
        public String video_url;

        public String getAdvert_content() {
            return advert_content;
        }

        public void setAdvert_content(String advert_content) {
            this.advert_content = advert_content;
        }

        public String getAdvert_id() {
            return advert_id;
        }

        public void setAdvert_id(String advert_id) {
            this.advert_id = advert_id;
        }

        public String getAdvert_order() {
            return advert_order;
        }

        public void setAdvert_order(String advert_order) {
            this.advert_order = advert_order;
        }

        public String getAdvert_share_brief() {
            return advert_share_brief;
        }

        public void setAdvert_share_brief(String advert_share_brief) {
            this.advert_share_brief = advert_share_brief;
        }

        public String getAdvert_share_title() {
            return advert_share_title;
        }

        public void setAdvert_share_title(String advert_share_title) {
            this.advert_share_title = advert_share_title;
        }

        public String getAdvert_share_url() {
            return advert_share_url;
        }

        public void setAdvert_share_url(String advert_share_url) {
            this.advert_share_url = advert_share_url;
        }

        public String getAdvert_text() {
            return advert_text;
        }

        public void setAdvert_text(String advert_text) {
            this.advert_text = advert_text;
        }

        public String getAdvert_title() {
            return advert_title;
        }

        public void setAdvert_title(String advert_title) {
            this.advert_title = advert_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImg_album() {
            return img_album;
        }

        public void setImg_album(String img_album) {
            this.img_album = img_album;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * Element type of the hot list. It is kept separate from BannerBean, so a field change made to
     * one class does not carry over to the other and must be repeated if the two should stay
     * alike.
     */
    public static class HotBean {

        public String advert_content;
        public String advert_id;
        public String advert_order;
        public String advert_share_brief;
        public String advert_share_title;
        public String advert_share_url;
        public String advert_text;
        public String advert_title;
        public String create_time;
        public String img_album;
        public String img_url;
        public String status;
        /**
         * Like BannerBean.type, a String that starts as null, not the int default of the outer
         * type field.
         */
        public String type;
        public String video_url;

        public String getAdvert_content() {
            return advert_content;
        }

        public void setAdvert_content(String advert_content) {
            this.advert_content = advert_content;
        }

        public String getAdvert_id() {
            return advert_id;
        }

        public void setAdvert_id(String advert_id) {
            this.advert_id = advert_id;
        }

        public String getAdvert_order() {
            return advert_order;
        }

        public void setAdvert_order(String advert_order) {
            this.advert_order = advert_order;
        }

        public String getAdvert_share_brief() {
            return advert_share_brief;
        }

        public void setAdvert_share_brief(String advert_share_brief) {
            this.advert_share_brief = advert_share_brief;
        }

        public String getAdvert_share_title() {
            return advert_share_title;
        }

        public void setAdvert_share_title(String advert_share_title) {
            this.advert_share_title = advert_share_title;
        }

        public String getAdvert_share_url() {
            return advert_share_url;
        }

        public void setAdvert_share_url(String advert_share_url) {
            this.advert_share_url = advert_share_url;
        }

        public String getAdvert_text() {
            return advert_text;
        }

        public void setAdvert_text(String advert_text) {
            this.advert_text = advert_text;
        }

        public String getAdvert_title() {
            return advert_title;
        }

        public void setAdvert_title(String advert_title) {
            this.advert_title = advert_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImg_album() {
            return img_album;
        }

        public void setImg_album(String img_album) {
            this.img_album = img_album;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * Stores the value without checks, and null is accepted like any other value.
         */
        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
