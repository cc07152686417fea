/*
 * Pairs a WeChat pay order with a WeChat API handle. The constructor stores only the order, so api
 * remains null until a caller assigns it. WxPayOrder carries the order fields as strings.
 */
package app.ui;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付请求
 */
public class WxPayRequest {

    public WxPayOrder order;

    public IWXAPI api;

    public WxPayRequest(WxPayOrder order, EmptyParam param) {
        this.order = order;
    }

    /**
     * 微信支付订单参数
     */
    public static class WxPayOrder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        public String getAppId() {
            return appId;
        }
    }
}
