/*
 * Models the course catalogue reply as two separate lists, one of LiveBean and one of GroupBean,
 * plus a shared code. The two item types name their fields differently. LiveBean uses category_*
 * for name, title, price and image. GroupBean uses group_* and has a brief where LiveBean has a
 * title. Ids, prices and counts are all strings.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * The course catalogue: single courses (live) and course groups (group).
 */
public class CourseListBean {

    public int code;
    public List<LiveBean> live;
    public List<GroupBean> group;

    public int getCode() {
        return code;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public static class LiveBean {

        /**
         * live_id exists only on LiveBean and group_id only on GroupBean, so the item's type
         * decides which id applies.
         */
        public String live_id;
        public String category_name;
        public String category_title;
        public String category_price;
        public String category_img;
        /**
         * A string. Parse it before comparing, since as text "9" sorts after "10".
         */
        public String num;

        public String getLive_id() {
            return live_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_title() {
            return category_title;
        }

        public String getCategory_price() {
            return category_price;
        }

        public String getCategory_img() {
            return category_img;
        }

        public String getNum() {
            return num;
        }
    }

    public static class GroupBean {

        public String group_id;
        public String group_name;
        public String group_brief;
        public String group_price;
        public String group_img;
        public String num;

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
