/*
 * Holds one page of points records: status and msg, the next_page marker, and a list of entries.
 * Each entry has a creation time and an amount, both kept as strings as received.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * One page of the user's points records; next_page 1 means more.
 */
public class IntegralRecordBean {

    public String status;
    public String msg;
    /**
     * An int, so a reply without this key leaves 0, which reads as no further page.
     */
    public int next_page;
    public List<DataBean> data;

    public String getStatus() {
        return status;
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

        public String create_time;
        public String integral_num;

        public String getCreate_time() {
            return create_time;
        }

        public String getIntegral_num() {
            return integral_num;
        }
    }
}
