/*
 * Lets a signed-in user redeem an exchange code. start refuses tourists by opening LoginActivity
 * instead. The click listener set in initListeners calls submitExchange, which posts the entered
 * code and leaves the reply to ExchangeCodeCallback.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.landeria.ccs.R;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.ui.listener.ExchangePayClickListener;
import app.ui.listener.ExchangeCodeCallback;

import com.lzy.okgo.request.PostRequest;

/**
 * 兑换码支付
 * <p>
 */

public class OrderExchangeCodePayActivity extends BaseTitleActivity {

    public EditText etExchangeCode;
    public TextView tvToExchange;
    public String exchangeCode;

    /**
     * An empty field stops here with a toast, so no request is sent; any non-empty text, even only
     * spaces, is posted as exchange_code.
     */
    public static void submitExchange(OrderExchangeCodePayActivity activity) {
        activity.exchangeCode = activity.etExchangeCode.getText().toString();
        if (TextUtils.isEmpty(activity.exchangeCode)) {
            activity.showToast("兑换码不能为空");
            return;
        }
        PostRequest request = activity.getHelper().postRequest("/inter/Exchange/change");
        request.params("exchange_code", activity.exchangeCode);
        request.execute(new ExchangeCodeCallback(activity, activity));
    }

    /**
     * Tourists never reach this screen; everyone else gets the order id and type as extras under
     * order_id and order_type.
     */
    public static void start(Context context, String orderId, int type) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, OrderExchangeCodePayActivity.class);
        Bundle extras = new Bundle();
        extras.putString("order_id", orderId);
        extras.putInt("order_type", type);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        tvToExchange.setOnClickListener(new ExchangePayClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_exchange_code_pay;
    }

    @Override
    public void handleExtras(Bundle extras) {
        String orderId = extras.getString("order_id", "");
        int orderType = extras.getInt("order_type", 1);
    }

}
