/*
 * Holds one page of a replay's comments: a string code and a ListBean with current_page, last_page
 * and the page's rows. Each row holds a message id, a user name and the message text, and every
 * field has a getter and setter.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/Publicclass/replayComments: one page of a replay's comments, newest first.
 */
public class OpenClassCourseReplayCommentBean {

    /**
     * code is a String here, unlike the int code of several other reply beans, so compare it with
     * equals rather than ==.
     */
    public String code;
    public ListBean list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        public int current_page;
        /**
         * Compare current_page with last_page to tell whether more pages exist: page 2 with
         * last_page 3 leaves one more. Both stay 0 when absent, which reads as the last page.
         */
        public int last_page;
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            public String chatroom_message_id;
            public String user_name;
            public String message;

            public String getChatroom_message_id() {
                return chatroom_message_id;
            }

            public void setChatroom_message_id(String chatroom_message_id) {
                this.chatroom_message_id = chatroom_message_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
