/*
 * Models one page of a coaching category's comments: code, next_page and a list of DataBean
 * comments. Each DataBean embeds a short ReplyBean list. Counts such as thumbs_up and reply_num
 * arrive as strings, while is_up is an int. Only thumbs_up and is_up have setters, which lets a
 * screen update a comment's like state in place.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * One page of the comments of a coaching category. is_up 1 = liked by the user; is_del "1" = the
 * comment was removed; type as posted (1 text, 2 images, 3 video, 5 text and images, 6 text and
 * video) with comment_path the comma-joined media paths; next_page 1 = more pages follow.
 */
public class CoachDetailsBean {

    public int code;
    public int next_page;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getNext_page() {
        return next_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String comment_id;
        public String user_id;
        public String user_name;
        public String user_img;
        public String create_time;
        public String comment_text;
        public String comment_path;
        public String type;
        /**
         * A string count. To reflect a new like, parse it, add one and write it back with
         * setThumbs_up, so "12" becomes "13".
         */
        public String thumbs_up;
        /**
         * An int, unlike the string flag is_del, so compare it numerically with 1. Test is_del
         * with "1".equals(is_del).
         */
        public int is_up;
        public String reply_num;
        public String is_del;
        /**
         * ReplyBean carries less than CoachDetailsMoreCommentBean.DetailBean: it has no avatar, no
         * time and no like state.
         */
        public List<ReplyBean> reply;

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

        public List<ReplyBean> getReply() {
            return reply;
        }

        public static class ReplyBean {

            public String reply_id;
            public String user_id;
            public String user_name;
            public String reply_text;

            public String getReply_id() {
                return reply_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getReply_text() {
                return reply_text;
            }
        }
    }
}
