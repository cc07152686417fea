/*
 * Receives a payment result map on the handler's thread and shows a toast chosen by its
 * resultStatus value, using the activity held by the owning PayManager.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Map;

public class PayResultHandler extends Handler {

    public final PayManager payManager;

    public PayResultHandler(PayManager payManager) {
        // The no-argument Handler constructor binds to the Looper of the creating thread, so
        // messages are handled on the thread where PayManager was built.
        super();
        this.payManager = payManager;
    }

    @Override
    public void handleMessage(Message msg) {
        Map<String, String> payResult = (Map<String, String>) msg.obj;
        // Stays null when msg.obj is null or has no resultStatus key, and switching on a null
        // String throws NullPointerException, so senders must supply that key.
        String resultStatus = null;
        if (payResult != null) {
            // Scans every key; resultStatus is the only value kept past the loop.
            for (String key : payResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = payResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    String resultInfo = payResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    String memo = payResult.get(key);
                }
            }
        }
        // 判断resultStatus 为9000则代表支付成功
        switch (resultStatus) {
            case "9000":
                Toast.makeText(payManager.context, "支付成功", Toast.LENGTH_SHORT).show();
                break;
            case "8000":
                Toast.makeText(payManager.context, "正在处理中", Toast.LENGTH_SHORT).show();
                break;
            case "4000":
                Toast.makeText(payManager.context, "订单支付失败", Toast.LENGTH_SHORT).show();
                break;
            case "5000":
                Toast.makeText(payManager.context, "重复请求", Toast.LENGTH_SHORT).show();
                break;
            case "6001":
                Toast.makeText(payManager.context, "已取消支付", Toast.LENGTH_SHORT).show();
                break;
            case "6002":
                Toast.makeText(payManager.context, "网络连接出错", Toast.LENGTH_SHORT).show();
                break;
            case "6004":
                Toast.makeText(payManager.context, "正在处理中", Toast.LENGTH_SHORT).show();
                break;
            // Any status not listed, such as "1234", shows the generic failure toast; "8000" and
            // "6004" share one message.
            default:
                Toast.makeText(payManager.context, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
