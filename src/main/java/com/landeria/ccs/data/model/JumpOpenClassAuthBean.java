/*
 * Carries the reply to entering an open class: a code, plus a DataBean with the class's name,
 * image, stream address and chat room id, the user's kick_out and position values, the next
 * session's time and content, a list of chat rows (MsgBean) and a list of replays (BlivesBean).
 * Every field is public and also has a getter and setter, so a caller may use either. The outer
 * class and each nested class implement Serializable, so the whole reply, nested lists included,
 * can be written out as one Java-serialized object graph.
 */
package com.landeria.ccs.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /inter/Publicclass/intoLiveRoom: whether the user may enter the open class, and its
 * room, stream and replays.
 */
public class JumpOpenClassAuthBean implements Serializable {

    public int code;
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

    /**
     * DataBean must stay Serializable. Java serialization walks every reachable field, so a
     * non-serializable type here, or in MsgBean or BlivesBean, would make writing the outer object
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The class's name, image and stream address, as strings taken unchanged from the reply.
         */
        public String broadcast_name;
        public String broadcast_img;
        public String broadcast_address;
        /**
         * The chat room id for the live class; BlivesBean spells its own key chatroom_id, without
         * the s.
         */
        public String chatrooms_id;
        /**
         * 1 when the user was removed from the room.
         */
        public int kick_out;
        /**
         * "1" for a plain member; other values may manage the room.
         */
        public String position;
        /**
         * next_time and next_content describe the next session and are plain strings; no date
         * parsing happens here.
         */
        public String next_time;
        public String next_content;
        /**
         * The chat rows the reply carries; null when the key is absent, so check before iterating.
         */
        public List<MsgBean> msg;
        /**
         * The open class's replays.
         */
        public List<BlivesBean> blives;

        public String getBroadcast_name() {
            return broadcast_name;
        }

        public void setBroadcast_name(String broadcast_name) {
            this.broadcast_name = broadcast_name;
        }

        public String getBroadcast_img() {
            return broadcast_img;
        }

        public void setBroadcast_img(String broadcast_img) {
            this.broadcast_img = broadcast_img;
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

        /**
         * kick_out stays 0 when the reply omits it, which differs from the value 1 that marks a
         * removed user.
         */
        public int getKick_out() {
            return kick_out;
        }

        public void setKick_out(int kick_out) {
            this.kick_out = kick_out;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getNext_time() {
            return next_time;
        }

        public void setNext_time(String next_time) {
            this.next_time = next_time;
        }

        public String getNext_content() {
            return next_content;
        }

        public void setNext_content(String next_content) {
            this.next_content = next_content;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public void setMsg(List<MsgBean> msg) {
            this.msg = msg;
        }

        public List<BlivesBean> getBlives() {
            return blives;
        }

        public void setBlives(List<BlivesBean> blives) {
            this.blives = blives;
        }

        /**
         * One row of the room's chat: the sender's image and name, and the text.
         */
        public static class MsgBean implements Serializable {

            public String user_img;
            public String user_name;
            public String interaction_text;
            /**
             * True for a system row (a member entered the room).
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

            /**
             * The getter is named isBroadcast and the setter setBroadcast, following the JavaBean
             * pattern for a boolean; a row built in the app, or read without the key, has false.
             */
            public boolean isBroadcast() {
                return isBroadcast;
            }

            public void setBroadcast(boolean broadcast) {
                isBroadcast = broadcast;
            }
        }
    }

    /**
     * BlivesBean is declared in the outer class, not inside DataBean, yet DataBean.blives refers
     * to it; moving it changes its qualified name.
     */
    public static class BlivesBean implements Serializable {

        public String blive_name;
        public String blive_img;
        public String blive_address;
        /**
         * create_time is kept as the reply's string; no conversion to a time value is done here.
         */
        public String create_time;
        /**
         * The chat room whose comments go with the replay.
         */
        public String chatroom_id;

        public String getBlive_name() {
            return blive_name;
        }

        public void setBlive_name(String blive_name) {
            this.blive_name = blive_name;
        }

        public String getBlive_img() {
            return blive_img;
        }

        public void setBlive_img(String blive_img) {
            this.blive_img = blive_img;
        }

        public String getBlive_address() {
            return blive_address;
        }

        public void setBlive_address(String blive_address) {
            this.blive_address = blive_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }
    }
}
