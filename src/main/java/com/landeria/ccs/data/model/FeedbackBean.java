package com.landeria.ccs.data.model;

/**
 * Reply of /inter/home/feedbackAdd: type 1 means the feedback was taken.
 */
public class FeedbackBean {

    public int code;
    public int type;
    public String msg;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
