/*
 * Holds the watch history in two levels: the outer list has one DataBean per date, and each
 * DataBean holds a list of MsgBean lessons, each with a name, image and time string.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/home/liveLog: the watched lessons grouped by day.
 */
public class ListWatchRecordsBean {

    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String date;
        /**
         * To show every lesson, iterate the outer list and then each entry's msg list; either list
         * may be null if the reply omits it.
         */
        public List<MsgBean> msg;

        public String getDate() {
            return date;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public static class MsgBean {

            public String live_name;
            public String live_img;
            public String create_time;

            public String getLive_name() {
                return live_name;
            }

            public String getLive_img() {
                return live_img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
