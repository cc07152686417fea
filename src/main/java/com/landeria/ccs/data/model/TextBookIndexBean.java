/*
 * A reply's status code and its list of course entries, each holding a live id, category name,
 * category image and textbook count. Fields are public and named after the reply's keys, with
 * plain getters and no setters.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/textbook/textBookIndex: one entry per course with textbooks.
 */
public class TextBookIndexBean {

    public int code;
    public List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        public String live_id;
        public String category_name;
        public String category_img;
        /**
         * The textbook count is kept as a String, so it has to be parsed before any arithmetic.
         */
        public String textbook_num;

        public String getLive_id() {
            return live_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_img() {
            return category_img;
        }

        public String getTextbook_num() {
            return textbook_num;
        }
    }
}
