/*
 * Holds one page of replies: an int code, msg, the next_page marker and a list of entries. Each
 * entry pairs the user's own text (my_problem) with a reply_text, and also carries the replier's
 * name and image plus a category_id and comment_id.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * One page of the replies to the user's comments; next_page 1 means more.
 */
public class MyNewsBean {

    public int code;
    public String msg;
    public int next_page;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getNext_page() {
        return next_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String user_name;
        public String my_problem;
        public String reply_text;
        public String user_img;
        /**
         * Both ids are kept as strings, unchanged from the reply, so compare them with equals.
         */
        public String category_id;
        public String comment_id;

        public String getUser_name() {
            return user_name;
        }

        public String getMy_problem() {
            return my_problem;
        }

        public String getReply_text() {
            return reply_text;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getComment_id() {
            return comment_id;
        }
    }
}
