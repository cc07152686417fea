/*
 * Binds each row of the purchase record list. The item is cast to ListPurchaseRecordBean.DataBean,
 * and its type string selects a goods-type label. The name, purchase time, price, completion
 * state, type label and picture then fill the row.
 */
package app.personalcenter.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListPurchaseRecordBean;
import com.landeria.ccs.ui.personalcenter.ListPurchaseRecordActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;
import app.util.AppUtils;

import java.util.List;

public class ListPurchaseRecordAdapter extends BaseRecyclerAdapter {
    public final ListPurchaseRecordActivity activity;

    public ListPurchaseRecordAdapter(ListPurchaseRecordActivity activity, Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so an item of another type throws instead of being logged.
        ListPurchaseRecordBean.DataBean dataBean = (ListPurchaseRecordBean.DataBean) item;
        try {
            String goodsType;
            // The type is matched as a string. "1", "2" and "3" each have a case, and every other
            // value takes the default. A null type makes the switch throw, which is logged, and
            // the row is then left unbound.
            switch (dataBean.getType()) {
                case "1": {
                    goodsType = "";
                    break;
                }
                case "2": {
                    goodsType = "";
                    break;
                }
                case "3": {
                    goodsType = "";
                    break;
                }
                default: {
                    goodsType = "";
                }
            }

            holder.setText(R.id.tv_list_purchase_record_title, dataBean.getLive_name());
            holder.setText(R.id.tv_list_purchase_record_time, "" + AppUtils.formatTimestamp(dataBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            // The price is concatenated so that a non-String value still reaches setText as text.
            holder.setText(R.id.tv_list_purchase_record_price, "" + dataBean.getLive_price());
            // is_over is compared as the string "1". A null or any other value selects the second
            // label.
            holder.setText(R.id.tv_list_purchase_record_goods_state, TextUtils.equals(dataBean.getIs_over(), "1") ? "" : "");
            holder.setText(R.id.tv_list_purchase_record_goods_type, goodsType);

            // The picture is loaded with the context from the activity's static contextOf helper.
            AppUtils.loadImage(ListPurchaseRecordActivity.contextOf(activity), dataBean.getLive_img(), ((ImageView) holder.findView(R.id.iv_list_purchase_record_pic)), new int[]{});
        } catch (Exception e) {
            // Any failure is logged, and the views after the failing step keep their old content.
            Logger.logException(e);
        }
    }
}
