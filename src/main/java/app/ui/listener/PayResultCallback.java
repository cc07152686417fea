/*
 * Turns the server's payment-order response into a payment launch, choosing how to parse the body
 * from the method recorded in the popup's PayInfo. For WeChat the body is read as
 * OrderPayWXInfoBean, copied into a WxPayOrder and sent on a new thread through a registered
 * WeChat API. Otherwise the body's data string goes to a PayManager and PayRunnable sends it on a
 * new thread. Each branch acts only when the status string equals "200".
 */
package app.ui.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landeria.ccs.data.model.OrderPayAlipayInfoBean;
import com.landeria.ccs.data.model.OrderPayWXInfoBean;
import com.landeria.ccs.ui.other.OrderPayActivity;
import com.landeria.ccs.widget.PayPopup;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.ui.PayManager;
import app.ui.PayRunnable;
import app.ui.WxPayRequest;
import app.ui.WxPayRunnable;
import app.ui2.Logger;

public class PayResultCallback extends StringCallback {

    public final OrderPayActivity activity;
    public final PayPopup.PayInfo payInfo;

    public PayResultCallback(OrderPayActivity activity, PayPopup.PayInfo payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            if (payInfo.isWxPay()) {
                Gson gson = new Gson();
                // If the JSON is malformed in either branch, the outer catch only logs it, so no
                // payment starts.
                OrderPayWXInfoBean payWXInfoBean = gson.fromJson(response.body, OrderPayWXInfoBean.class);
                if (TextUtils.equals(payWXInfoBean.getStatus(), "200")) {
                    OrderPayWXInfoBean.DataBean wx = payWXInfoBean.getData();
                    WxPayRequest.WxPayOrder wxPayOrder = new WxPayRequest.WxPayOrder();
                    wxPayOrder.appId = "";
                    wxPayOrder.partnerId = wx.getPartnerid();
                    wxPayOrder.prepayId = wx.getPrepayid();
                    wxPayOrder.packageValue = wx.getPackageX();
                    wxPayOrder.nonceStr = wx.getNoncestr();
                    wxPayOrder.timeStamp = wx.getTimestamp();
                    wxPayOrder.sign = wx.getPaySign();
                    WxPayRequest wxPay = new WxPayRequest(wxPayOrder, null);
                    // The API is created with the activity context and registered with the order's
                    // app id before the runnable uses it.
                    wxPay.api = WXAPIFactory.createWXAPI(OrderPayActivity.getActivityContext(activity), null);
                    wxPay.api.registerApp(wxPay.order.getAppId());
                    WxPayRunnable wxPayRunnable = new WxPayRunnable(wxPay);
                    // The payment is launched off the calling thread, and nothing here waits for
                    // its result.
                    new Thread(wxPayRunnable).start();
                }
            } else {
                Gson gson = new Gson();
                OrderPayAlipayInfoBean orderPayAlipayInfoBean = gson.fromJson(response.body, OrderPayAlipayInfoBean.class);
                if (TextUtils.equals(orderPayAlipayInfoBean.getStatus(), "200")) {
                    String info = orderPayAlipayInfoBean.getData();
                    PayManager.Builder payConfig = new PayManager.Builder();
                    PayManager payManager = new PayManager(payConfig, null);
                    // The activity serves as the manager's context and is also passed to
                    // PayRunnable together with the order info string.
                    payManager.context = activity;
                    PayRunnable payRunnable = new PayRunnable(payManager, activity, info);
                    new Thread(payRunnable).start();
                }
            }
        } catch (JsonSyntaxException e) {
            Logger.logException(e);
        }
    }
}
