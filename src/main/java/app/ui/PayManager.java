/*
 * Holds the activity used for payment toasts and owns the handler to which PayRunnable posts
 * results.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;

/**
 * 支付功能管理
 */
public class PayManager {

    public Activity context;

    /**
     * 支付结果回调
     */
    public Handler mHandler = new PayResultHandler(this);

    public PayManager(Builder builder, PayResultHandler handler) {
    }

    public static class Builder {
    }
}
