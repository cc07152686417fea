package com.landeria.ccs.data.model;

/**
 * A push message's payload: type 1, 2 or 3 names the tab to open.
 */
public class PushMsgBean {

    public PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean {

        public int type;

        public int getType() {
            return type;
        }
    }
}
