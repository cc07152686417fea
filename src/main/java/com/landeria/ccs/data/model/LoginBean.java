package com.landeria.ccs.data.model;

/**
 * Reply of the login, register, WeChat login and phone binding calls. flag: 1 success, 2 wrong
 * password, 3 user exists, 4 no such user, 5 registration failed.
 */
public class LoginBean {

    public int code;
    public String msg;
    public int flag;
    public String user_id;
    public String user_name;
    public String user_tel;
    public String token;
    public String user_password;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getToken() {
        return token;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }
}
