/*
 * Runs one payment for orderInfo through PayTask.payV2 and posts the returned map to the
 * PayManager's handler, which turns it into a toast.
 */
package app.ui;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayRunnable implements Runnable {

    public final PayManager payManager;
    public final Activity context;
    public final String orderInfo;

    public PayRunnable(PayManager payManager, Activity context, String orderInfo) {
        this.payManager = payManager;
        this.context = context;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(context);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The toast is shown on the handler's thread, not on this one; PayResultHandler never
        // reads msg.what.
        payManager.mHandler.sendMessage(msg);
    }
}
