package com.landeria.ccs.data.model;

/**
 * Reply of /inter/Exchange/change: status "200" redeemed, "400" refused with msg.
 */
public class IntegralExchangeBean {

    public String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
