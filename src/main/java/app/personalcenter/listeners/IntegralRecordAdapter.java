/*
 * Binds each points record to a list row. It sets the top-left text, shows the record's creation
 * time as yyyy-MM-dd HH:mm:ss at the bottom left, and shows the signed points amount on the right.
 * The activity argument is not kept.
 */
package app.personalcenter.listeners;

import android.content.Context;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.IntegralRecordBean;
import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.ParseUtils;
import app.ui2.Logger;
import app.util.AppUtils;

import java.util.List;

public class IntegralRecordAdapter extends BaseRecyclerAdapter<IntegralRecordBean.DataBean> {
    public IntegralRecordAdapter(MyIntegralActivity activity, Context context, List<IntegralRecordBean.DataBean> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
    }

    @Override
    public void convert(CachedViewHolder holder, IntegralRecordBean.DataBean dataBean, int position, boolean isScrolling) {
        // Example for the amount: "-20" stays "-20", while "15" and "0" become "+15" and "+0",
        // since only values below zero skip the prefix.
        try {
            holder.setText(R.id.tv_template_list_text_left_top, "");
            holder.setText(R.id.tv_template_list_text_left_bottom, AppUtils.formatTimestamp(dataBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            // positive amounts get an explicit plus sign
            holder.setText(R.id.tv_template_list_text_right, (ParseUtils.parseDoubleSafe(dataBean.getIntegral_num()) < 0) ? dataBean.getIntegral_num() : "+" + dataBean.getIntegral_num());
        } catch (Exception e) {
            // A failure in one row is logged, and the fields after the failing call stay unset for
            // that row.
            Logger.logException(e);
        }
    }
}
