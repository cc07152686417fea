package com.landeria.ccs.data.model;

/**
 * Reply of /inter/commentarea/commentReply: type 1 means the comment or reply was stored.
 */
public class PostCommentBean {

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
