/*
 * Binds each order pay row from a DetailBean. It fills the title, brief and image into the cached
 * view holder and loads the image with the pay activity's context.
 */
package app.ui.listener;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.OrderPayBean;
import com.landeria.ccs.ui.other.OrderPayActivity;

import java.util.List;

import app.util.AppUtils;
import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

public class OrderPayListAdapter extends BaseRecyclerAdapter {

    public final OrderPayActivity activity;

    public OrderPayListAdapter(OrderPayActivity activity, Context context, List list, int resId) {
        super(context, list, resId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The list must hold only DetailBean items; any other type throws ClassCastException here,
        // outside the try block.
        OrderPayBean.DataBean.DetailBean bean = (OrderPayBean.DataBean.DetailBean) item;
        // Any failure while binding is logged rather than thrown. Views filled before the failure
        // keep their values, and the list keeps running.
        try {
            holder.setText(R.id.tv_order_pay_title, bean.getLive_name());
            holder.setText(R.id.tv_order_pay_dec, bean.getLive_brief());
            AppUtils.loadImage(OrderPayActivity.getActivityContext(activity), bean.getLive_img(), (ImageView) holder.findView(R.id.iv_order_pay_pic),
                    new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
