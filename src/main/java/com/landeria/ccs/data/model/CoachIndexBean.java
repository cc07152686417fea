/*
 * Models the list of coaching categories, with each id, name, image and comment count held as a
 * string. comment_num must be parsed before any arithmetic, so "12" becomes 12.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/index/commentList: the coaching categories.
 */
public class CoachIndexBean {

    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String category_id;
        public String category_name;
        public String category_img;
        public String comment_num;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_img() {
            return category_img;
        }

        public String getComment_num() {
            return comment_num;
        }
    }
}
