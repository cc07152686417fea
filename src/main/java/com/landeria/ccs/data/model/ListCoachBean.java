/*
 * Holds the bought-coaching reply: status and msg strings, then a list of entries. Each entry
 * pairs a PayBean (the coaching's name, purchase time and image) with an is_time string kept
 * beside it.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/users/mlive: the coaching the user bought.
 */
public class ListCoachBean {

    public String status;
    public String msg;
    public List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public PayBean pay;
        /**
         * is_time sits on the entry, not inside pay, so it is read from DataBean while the name
         * and image come from getPay(); getPay() returns null if the entry lacks a pay object.
         */
        public String is_time;

        public PayBean getPay() {
            return pay;
        }

        public String getIs_time() {
            return is_time;
        }

        public static class PayBean {

            public String live_name;
            public String create_time;
            public String live_img;

            public String getLive_name() {
                return live_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getLive_img() {
                return live_img;
            }
        }
    }
}
