package com.landeria.ccs.data.model;

/**
 * Reply of /inter/order/isPay for Alipay: data is the signed order string.
 */
public class OrderPayAlipayInfoBean {

    public String status;
    public String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
