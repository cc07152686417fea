package com.landeria.ccs.data.model;

/**
 * The message every screen posts and receives on the event bus: a code that names the event, a
 * flag that says how it went, and any data it carries.
 */
public class EventMessage {

    public int code;
    public String flag;
    public Object data;

    public int getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public Object getData() {
        return data;
    }

    public static class Builder {

        public final EventMessage message = new EventMessage();

        public Builder setCode(int code) {
            message.code = code;
            return this;
        }

        public Builder setFlag(String flag) {
            message.flag = flag;
            return this;
        }

        public Builder setData(Object data) {
            message.data = data;
            return this;
        }

        public EventMessage create() {
            return message;
        }
    }
}
