/*
 * Models the reply thread of one comment, using the same code and next_page paging fields as the
 * comment list. DataBean matches CoachDetailsBean.DataBean field for field but has no embedded
 * reply list. The replies arrive through detail instead. DetailBean adds reply_object, an avatar,
 * a creation time and a like count and flag of its own. Both like counts are strings and both like
 * flags are ints, and each has a setter so a screen can change them in place.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * A comment (data, sent with page 1) and one page of its replies (detail). Fields as in
 * CoachDetailsBean; next_page 1 = more pages follow.
 */
public class CoachDetailsMoreCommentBean {

    public int code;
    public int next_page;
    public DataBean data;
    public List<DetailBean> detail;

    public int getCode() {
        return code;
    }

    public int getNext_page() {
        return next_page;
    }

    public DataBean getData() {
        return data;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Field names match CoachDetailsBean.DataBean, so the same display code can read either.
     */
    public static class DataBean {

        public String comment_id;
        public String user_id;
        public String user_name;
        public String user_img;
        public String create_time;
        public String comment_text;
        public String comment_path;
        public String type;
        public String thumbs_up;
        public int is_up;
        public String reply_num;
        /**
         * A String. "1".equals(is_del) also returns false on null rather than throwing.
         */
        public String is_del;

        public String getComment_id() {
            return comment_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComment_text() {
            return comment_text;
        }

        public String getComment_path() {
            return comment_path;
        }

        public String getType() {
            return type;
        }

        public String getThumbs_up() {
            return thumbs_up;
        }

        public void setThumbs_up(String thumbs_up) {
            this.thumbs_up = thumbs_up;
        }

        public int getIs_up() {
            return is_up;
        }

        public void setIs_up(int is_up) {
            this.is_up = is_up;
        }

        public String getReply_num() {
            return reply_num;
        }

        public String getIs_del() {
            return is_del;
        }
    }

    public static class DetailBean {

        public String reply_id;
        /**
         * Links each reply back to the comment held in data.
         */
        public String comment_id;
        public String user_id;
        public String user_name;
        public String user_img;
        public String reply_object;
        public String reply_text;
        public String create_time;
        public String thumbs_up;
        /**
         * Each reply has its own like flag and count, so liking a reply changes this object and
         * not the parent comment.
         */
        public int is_up;

        public String getReply_id() {
            return reply_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getReply_object() {
            return reply_object;
        }

        public String getReply_text() {
            return reply_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getThumbs_up() {
            return thumbs_up;
        }

        public void setThumbs_up(String thumbs_up) {
            this.thumbs_up = thumbs_up;
        }

        public int getIs_up() {
            return is_up;
        }

        public void setIs_up(int is_up) {
            this.is_up = is_up;
        }
    }
}
