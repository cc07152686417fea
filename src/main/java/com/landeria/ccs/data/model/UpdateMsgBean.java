package com.landeria.ccs.data.model;

/**
 * Reply of /inter/home/updateMsg: type 1 means the change was saved.
 */
public class UpdateMsgBean {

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
