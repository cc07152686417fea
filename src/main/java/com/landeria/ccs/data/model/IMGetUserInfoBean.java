/*
 * Holds the reply's code, msg and data, with a getter and setter for each; the user's details
 * arrive as a list of DataBean entries, and each entry holds only a nickname.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /admin/broadcast/getUserInfo: the user behind a chat user name.
 */
public class IMGetUserInfoBean {

    public int code;
    public String msg;
    /**
     * data is a list even when one user is meant, so a caller takes the nickname from an entry and
     * must handle a null or empty list.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
