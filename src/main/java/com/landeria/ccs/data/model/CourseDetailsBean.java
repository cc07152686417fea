/*
 * Models one course's detail reply: DataBean for the course itself and a list of OtherBean entries
 * for related courses. Both types hold a live_* field set and a group_* field set, and a reader
 * uses one set according to the course kind. Prices, like counts and image fields are strings, and
 * is_up is an int. other starts as an empty list, while data starts as null.
 */
package com.landeria.ccs.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A course's details: live_* fields for a single course, group_* fields for a group. DataBean is
 * handed to the preview screen in a Bundle, so it is Serializable.
 */
public class CourseDetailsBean {

    public int code;
    public DataBean data;
    /** The other courses of the same type (at most the limit asked for). */
    public List<OtherBean> other = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * Bundle.putSerializable accepts only Serializable values. Every field here is a String or an
     * int, so no custom serialisation is needed.
     */
    public static class DataBean implements Serializable {

        public String live_name;
        public String live_price;
        public String live_up;
        public String live_imgs;
        public String live_brief;
        public String group_name;
        public String group_price;
        public String group_up;
        public String group_imgs;
        public String group_brief;
        /**
         * An int flag, unlike the string like counts live_up and group_up.
         */
        public int is_up;
        public String preview_video;
        public String preview_brief;

        public String getLive_name() {
            return live_name;
        }

        public String getLive_price() {
            return live_price;
        }

        public String getLive_up() {
            return live_up;
        }

        public String getLive_imgs() {
            return live_imgs;
        }

        public String getLive_brief() {
            return live_brief;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getGroup_up() {
            return group_up;
        }

        public String getGroup_imgs() {
            return group_imgs;
        }

        public String getGroup_brief() {
            return group_brief;
        }

        public int getIs_up() {
            return is_up;
        }

        public String getPreview_video() {
            return preview_video;
        }

        public String getPreview_brief() {
            return preview_brief;
        }
    }

    /**
     * Like DataBean, it has a live_* set and a group_* set of fields, plus a shared num. It uses
     * the singular live_img and group_img where DataBean uses live_imgs and group_imgs.
     */
    public static class OtherBean {

        /**
         * Only OtherBean carries live_id and group_id; DataBean has no id field.
         */
        public String live_id;
        public String live_name;
        public String live_brief;
        public String live_price;
        public String live_img;
        public String group_id;
        public String group_name;
        public String group_brief;
        public String group_price;
        public String group_img;
        public String num;

        public String getLive_id() {
            return live_id;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getLive_brief() {
            return live_brief;
        }

        public String getLive_price() {
            return live_price;
        }

        public String getLive_img() {
            return live_img;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_brief() {
            return group_brief;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getGroup_img() {
            return group_img;
        }

        public String getNum() {
            return num;
        }
    }
}
