package com.landeria.ccs.data.model;

/**
 * The latest app version. The key of the Android entry is spelled "andorid" by the server.
 */
public class IsUpgradeBean {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public AndoridBean andorid;

        public AndoridBean getAndorid() {
            return andorid;
        }
    }

    public static class AndoridBean {

        public String version;
        public String remarks;
        public String url;

        public String getVersion() {
            return version;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUrl() {
            return url;
        }
    }
}
