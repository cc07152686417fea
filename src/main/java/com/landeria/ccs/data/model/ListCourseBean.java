/*
 * Holds one page of the user's courses: an int code and msg, the next_page marker, and a list of
 * entries, each with a course name, an update time string and an image.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/home/purchasedLive, one page of the user's courses; next_page 1 means more.
 */
public class ListCourseBean {

    public int code;
    public String msg;
    /**
     * Defaults to 0 when missing, so only an explicit 1 asks for the next page.
     */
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

        public String live_name;
        public String update_time;
        public String live_img;

        public String getLive_name() {
            return live_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getLive_img() {
            return live_img;
        }
    }
}
