package com.landeria.ccs.data.model;

/**
 * Reply of /inter/login/verification: flag says how the sending went, data holds the code.
 */
public class VerificationCodeBean {

    public int code;
    public int flag;
    public String data;

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getData() {
        return data;
    }
}
