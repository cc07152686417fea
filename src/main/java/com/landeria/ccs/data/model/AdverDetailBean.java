/*
 * Reply model for an advert detail request: a result code and one AdvertBean. The AdvertBean holds
 * the media, text and share fields as strings. Its share title, brief and URL feed the WeChat
 * timeline share.
 */
package com.landeria.ccs.data.model;

/**
 * Reply of /inter/index/advertDetail: the advert, a picture (status "1") or a video.
 */
public class AdverDetailBean {

    public int code;
    public AdvertBean advert;

    public int getCode() {
        return code;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public static class AdvertBean {

        /**
         * A String, so test it with "1".equals(status) rather than ==.
         */
        public String status;
        public String img_album;
        public String video_url;
        public String advert_title;
        public String advert_text;
        /**
         * These three fields are read by AdvertShareTimelineListener to build the timeline webpage
         * message.
         */
        public String advert_share_title;
        public String advert_share_brief;
        public String advert_share_url;

        public String getStatus() {
            return status;
        }

        public String getImg_album() {
            return img_album;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getAdvert_title() {
            return advert_title;
        }

        public String getAdvert_text() {
            return advert_text;
        }

        public String getAdvert_share_title() {
            return advert_share_title;
        }

        public String getAdvert_share_brief() {
            return advert_share_brief;
        }

        public String getAdvert_share_url() {
            return advert_share_url;
        }
    }
}
