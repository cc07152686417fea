package com.landeria.ccs.data.model;

/**
 * Reply of /admin/broadcast/delChatMuteUser (unmute members of a chat room).
 */
public class DelChatMuteUserBean {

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
