/*
 * Holds one page of the user's comments: an int code, a next_page marker, and a list of entries,
 * each with the comment text and two ids kept as strings. This reply carries no msg field.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/home/myFeedback, one page of the user's comments; next_page 1 means more.
 */
public class ListMessageRecordBean {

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

        public String comment_text;
        /**
         * The ids are strings, so compare them with equals rather than ==.
         */
        public String category_id;
        public String comment_id;

        public String getComment_text() {
            return comment_text;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getComment_id() {
            return comment_id;
        }
    }
}
