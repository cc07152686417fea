/*
 * Starts the exchange submission on click by passing the held activity to OrderPayActivity's
 * static submitExchange.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.OrderExchangeCodePayActivity;

public class ExchangePayClickListener implements View.OnClickListener {

    public final OrderExchangeCodePayActivity activity;

    public ExchangePayClickListener(OrderExchangeCodePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderExchangeCodePayActivity.submitExchange(activity);
    }
}
