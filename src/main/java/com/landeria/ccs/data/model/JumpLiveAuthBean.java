/*
 * Holds a result made of an int code and one nested data record, which in turn holds text values,
 * one admin record and a list of message records. All four classes implement Serializable, so the
 * whole tree can go through Java serialization as long as the List stored in msg is itself a
 * serializable implementation such as ArrayList. Fields are public with matching accessors and
 * carry no logic.
 */
package com.landeria.ccs.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, Java computes one from the class structure. Adding,
 * removing or retyping a field therefore makes earlier serialized instances fail to deserialize
 * with InvalidClassException.
 */
public class JumpLiveAuthBean implements Serializable {

    /**
     * A primitive int defaulting to 0, so an unset code reads the same as an explicit 0.
     */
    public int code;
    /**
     * Null until set, so check it before reading any nested value through getData().
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public String live_name;
        public String broadcast_brief;
        public String broadcast_address;
        public String chatrooms_id;
        public AdminBean admin;
        /**
         * Held as a String, so a test against it is an exact text comparison rather than a boolean
         * check.
         */
        public String kick_out;
        public String position;
        /**
         * Serialization writes every element of this list. If the List implementation stored here
         * is not Serializable, writing the tree throws NotSerializableException.
         */
        public List<MsgBean> msg;

        public String getLive_name() {
            return live_name;
        }

        public void setLive_name(String live_name) {
            this.live_name = live_name;
        }

        public String getBroadcast_brief() {
            return broadcast_brief;
        }

        public void setBroadcast_brief(String broadcast_brief) {
            this.broadcast_brief = broadcast_brief;
        }

        public String getBroadcast_address() {
            return broadcast_address;
        }

        public void setBroadcast_address(String broadcast_address) {
            this.broadcast_address = broadcast_address;
        }

        public String getChatrooms_id() {
            return chatrooms_id;
        }

        public void setChatrooms_id(String chatrooms_id) {
            this.chatrooms_id = chatrooms_id;
        }

        public AdminBean getAdmin() {
            return admin;
        }

        public void setAdmin(AdminBean admin) {
            this.admin = admin;
        }

        public String getKick_out() {
            return kick_out;
        }

        public void setKick_out(String kick_out) {
            this.kick_out = kick_out;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public void setMsg(List<MsgBean> msg) {
            this.msg = msg;
        }

        /**
         * A static nested class, so it has no link to an enclosing DataBean instance and can be
         * created and serialized on its own.
         */
        public static class AdminBean implements Serializable {

            public String admin_id;
            public String admin_photo;
            public String admin_brief;
            public String admin_name;

            public String getAdmin_id() {
                return admin_id;
            }

            public void setAdmin_id(String admin_id) {
                this.admin_id = admin_id;
            }

            public String getAdmin_photo() {
                return admin_photo;
            }

            public void setAdmin_photo(String admin_photo) {
                this.admin_photo = admin_photo;
            }

            public String getAdmin_brief() {
                return admin_brief;
            }

            public void setAdmin_brief(String admin_brief) {
                this.admin_brief = admin_brief;
            }

            public String getAdmin_name() {
                return admin_name;
            }

            public void setAdmin_name(String admin_name) {
                this.admin_name = admin_name;
            }
        }

        /**
         * One element of the msg list; each instance is independent, and the list may hold the
         * same instance more than once.
         */
        public static class MsgBean implements Serializable {

            public String user_img;
            public String user_name;
            public String interaction_text;
            /**
             * A boolean that defaults to false. Its accessors isBroadcast() and setBroadcast()
             * define a bean property called "broadcast", not "isBroadcast", so tools that go by
             * accessor names see that name.
             */
            public boolean isBroadcast;

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getInteraction_text() {
                return interaction_text;
            }

            public void setInteraction_text(String interaction_text) {
                this.interaction_text = interaction_text;
            }

            public boolean isBroadcast() {
                return isBroadcast;
            }

            /**
             * The parameter name differs from the field name, which is why the assignment needs no
             * this. qualifier; renaming the parameter to isBroadcast would make the assignment set
             * only the parameter.
             */
            public void setBroadcast(boolean broadcast) {
                isBroadcast = broadcast;
            }
        }
    }
}
