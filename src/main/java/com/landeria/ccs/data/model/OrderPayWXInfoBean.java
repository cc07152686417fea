/*
 * Holds the prepared WeChat order: a status, then a DataBean whose six strings are read through
 * getters; the class has no setters.
 */
package com.landeria.ccs.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /inter/order/isPay for WeChat pay: the prepared order WeChat needs.
 */
public class OrderPayWXInfoBean {

    public String status;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword and cannot name a field, so Gson maps the reply's "package"
         * key onto packageX; without the annotation, packageX would stay null.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String paySign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
