package com.landeria.ccs.data.model;

/**
 * Reply of the agent application.
 */
public class ApplyForAgentBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
