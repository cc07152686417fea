package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /admin/broadcast/getChatUsers: one page of a chat room's members.
 */
public class GetChatUsersBean {

    public int code;
    public String msg;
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
        /**
         * The member's chat user name (the phone number).
         */
        public String member;
        /**
         * Set on the device while the member is ticked in a list; not sent by the server.
         */
        public boolean isSelect;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
