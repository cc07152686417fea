/*
 * Carries the numeric result code and a message string returned by the delete calls.
 */
package com.landeria.ccs.data.model;

/**
 * Reply of /inter/commentarea/commentDel and /inter/commentarea/replyDel.
 */
public class CommentDelBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
