package com.landeria.ccs.data.model;

/**
 * Reply of /inter/login/upPwd: flag 1 done, 2 failed, 3 no such phone.
 */
public class ForgetPasswordBean {

    public int code;
    public int flag;
    public String msg;

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
