/*
 * Stand-in for the Alipay payment SDK's PayTask (billing), which no registry serves and whose
 * payment service can not be reached here. It never takes money: every payment answers unpaid
 * (resultStatus "6001", cancelled by the user), unless a test has itself called
 * PayTask.answerNextPaymentWith(...) for the next one.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** Runs one payment for a signed order string and answers the result as Alipay's keys. */
public class PayTask {

    /** Set only by a test; read and cleared by the next payV2. */
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers resultStatus, result and memo. An empty order string fails ("4000"); otherwise the
     * answer is "6001" (cancelled), or the status a test set for this one payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus;
            nextResultStatus = null;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            status = "4000";
        } else if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "");
        return result;
    }

    /**
     * For tests only: the next payV2 (one call) answers with this resultStatus, e.g. "9000" for
     * paid. Nothing in the app calls it.
     */
    public static void answerNextPaymentWith(String resultStatus) {
        synchronized (PayTask.class) {
            nextResultStatus = resultStatus;
        }
    }
}
