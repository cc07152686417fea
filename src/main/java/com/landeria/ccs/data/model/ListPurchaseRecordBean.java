/*
 * Holds the purchases reply: a status string and a list of entries. Each entry has a type, name,
 * time, price, is_over value and image, all kept as strings exactly as received; there is no msg
 * field.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/users/mclass: the user's purchases.
 */
public class ListPurchaseRecordBean {

    public String status;
    public List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String type;
        public String live_name;
        public String create_time;
        /**
         * live_price is a string, so any sum or comparison must parse it first; a non-numeric
         * value then fails in the parse, not here.
         */
        public String live_price;
        public String is_over;
        public String live_img;

        public String getType() {
            return type;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLive_price() {
            return live_price;
        }

        public String getIs_over() {
            return is_over;
        }

        public String getLive_img() {
            return live_img;
        }
    }
}
