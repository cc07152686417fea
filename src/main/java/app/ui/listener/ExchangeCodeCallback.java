/*
 * Handles the reply to an exchange-code redemption. A status string of "200" shows a toast and
 * closes the pay screen, and "400" shows the server's message. Any other status shows a toast and
 * leaves the screen open.
 */
package app.ui.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.landeria.ccs.data.model.IntegralExchangeBean;
import com.landeria.ccs.ui.other.OrderExchangeCodePayActivity;

import d.app.core.request.callback.LoadingCallback;

public class ExchangeCodeCallback extends LoadingCallback<IntegralExchangeBean> {

    public final OrderExchangeCodePayActivity activity;

    public ExchangeCodeCallback(OrderExchangeCodePayActivity activity, Activity loader) {
        super(loader);
        this.activity = activity;
    }

    @Override
    public void onSuccess(IntegralExchangeBean result) {
        if (TextUtils.equals(result.getStatus(), "200")) {
            activity.showToast("");
            activity.finish();
        } else if (TextUtils.equals(result.getStatus(), "400")) {
            activity.showToast(result.getMsg());
        } else {
            activity.showToast("");
        }
    }
}
