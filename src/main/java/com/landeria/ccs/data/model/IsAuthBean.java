package com.landeria.ccs.data.model;

/**
 * Reply of /inter/users/isauth. status "201" opens the content, "200" depends on data (null means
 * not bought). data.is_start "2" means the time has not started and is_time is a duration in
 * seconds; otherwise is_time is the expiry in epoch seconds.
 */
public class IsAuthBean {

    public String status;
    public String msg;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String is_start;
        public String is_time;

        public String getIs_start() {
            return is_start;
        }

        public String getIs_time() {
            return is_time;
        }
    }
}
