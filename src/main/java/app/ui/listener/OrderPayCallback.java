/*
 * Handles the order payment data load: on success it reveals the pay layout when that view exists,
 * and passes the result to dispatchPayBean only when the status equals "200".
 */
package app.ui.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.landeria.ccs.data.model.OrderPayBean;
import com.landeria.ccs.ui.other.OrderPayActivity;

import d.app.core.request.callback.LoadingCallback;

public class OrderPayCallback extends LoadingCallback<OrderPayBean> {

    public final OrderPayActivity activity;

    public OrderPayCallback(OrderPayActivity activity, Activity loader) {
        super(loader);
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderPayBean result) {
        if (activity.linOrderPayLayout != null) {
            activity.linOrderPayLayout.setVisibility(View.VISIBLE);
        }
        // The layout is revealed before the status check, so a status other than "200" still shows
        // it.
        if (TextUtils.equals(result.getStatus(), "200")) {
            OrderPayActivity.dispatchPayBean(activity, result);
        }
    }
}
