/*
 * When run, copies the order's fields one to one into a WeChat PayReq and sends it through the
 * request's API object.
 */
package app.ui;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付
 */

public class WxPayRunnable implements Runnable{

    public final WxPayRequest wxPayRequest;

    public WxPayRunnable(WxPayRequest request){
        this.wxPayRequest = request;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = wxPayRequest.order.appId;
        request.partnerId = wxPayRequest.order.partnerId;
        request.prepayId= wxPayRequest.order.prepayId;
        request.packageValue = wxPayRequest.order.packageValue;
        request.nonceStr= wxPayRequest.order.nonceStr;
        request.timeStamp= wxPayRequest.order.timeStamp;
        request.sign= wxPayRequest.order.sign;
        // sendReq only dispatches the request; the payment outcome arrives later through the SDK's
        // response callback, not here.
        wxPayRequest.api.sendReq(request);
    }
}
