package com.landeria.ccs.data.model;

/**
 * Reply of /admin/broadcast/delChatUser (remove members from a chat room).
 */
public class DelChatUserBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
