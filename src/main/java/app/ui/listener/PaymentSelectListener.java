/*
 * Forwards the payment method picked in the pay popup to OrderPayActivity.dispatchSubmitPay. It
 * reaches the activity through the click listener that opened the popup.
 */
package app.ui.listener;

import com.landeria.ccs.ui.other.OrderPayActivity;
import com.landeria.ccs.widget.PayPopup;

public class PaymentSelectListener implements PayPopup.OnPaymentClickListener {

    public final OrderPayClickListener parent;

    public PaymentSelectListener(OrderPayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(PayPopup.PayInfo payInfo) {
        OrderPayActivity.dispatchSubmitPay(parent.activity, payInfo);
    }
}
