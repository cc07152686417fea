/*
 * Reports a click on one row to the pay activity's static dispatchSelectOption. It passes the row
 * position fixed when the listener was made, so each row needs its own instance.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.OrderPayActivity;

public class OrderPayItemClickListener implements View.OnClickListener {

    public final OrderPayActivity activity;
    public final int position;

    public OrderPayItemClickListener(OrderPayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OrderPayActivity.dispatchSelectOption(activity, position);
    }
}
