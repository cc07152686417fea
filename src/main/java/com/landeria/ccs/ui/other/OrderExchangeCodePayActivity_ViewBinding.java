/*
 * Binds the exchange code field and the exchange button to OrderExchangeCodePayActivity and clears
 * them again; a missing id makes the constructor throw.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class OrderExchangeCodePayActivity_ViewBinding implements Unbinder {
    public OrderExchangeCodePayActivity target;

    public OrderExchangeCodePayActivity_ViewBinding(OrderExchangeCodePayActivity target, View source) {
        this.target = target;
        target.etExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'etExchangeCode'", EditText.class);
        target.tvToExchange = Utils.findRequiredViewAsType(source, R.id.tv_to_exchange, "field 'tvToExchange'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderExchangeCodePayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etExchangeCode = null;
        target.tvToExchange = null;
    }
}
