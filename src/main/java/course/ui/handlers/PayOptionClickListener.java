/*
 * Payment choice handler for the popup: a money payment opens the order pay screen, and any other
 * choice opens the exchange code pay screen. Both get the details activity's context, its course
 * id and the order type fixed when the listener was created.
 */
package course.ui.handlers;

import com.landeria.ccs.ui.course.CourseDetailsActivity;
import com.landeria.ccs.ui.other.OrderExchangeCodePayActivity;
import com.landeria.ccs.ui.other.OrderPayActivity;
import com.landeria.ccs.widget.ToPayPagePopup;

public class PayOptionClickListener implements ToPayPagePopup.OnPaymentClickListener {

    private final PayButtonClickListener buttonListener;
    /**
     * Order type chosen by PayButtonClickListener, either 1 or 2.
     */
    private final int type;

    public PayOptionClickListener(PayButtonClickListener buttonListener, int type) {
        this.buttonListener = buttonListener;
        this.type = type;
    }

    @Override
    public void onClick(ToPayPagePopup.PayInfo payInfo) {
        if (payInfo.isMoneyPay()) {
            OrderPayActivity.start(buttonListener.activity.mContext, buttonListener.activity.courseId, type);
        } else {
            OrderExchangeCodePayActivity.start(buttonListener.activity.mContext, buttonListener.activity.courseId, type);
        }
    }
}
