/*
 * Binds each row of the coach purchase list. The item is cast to ListCoachBean.DataBean. The
 * title, purchase time and picture come from its pay record, and the due time comes from the item
 * itself.
 */
package app.personalcenter.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListCoachBean;
import com.landeria.ccs.ui.personalcenter.ListCoachActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;
import app.util.AppUtils;

import java.util.List;

public class ListCoachAdapter extends BaseRecyclerAdapter {
    public final ListCoachActivity activity;

    public ListCoachAdapter(ListCoachActivity activity, Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so an item of any other type throws instead of being
        // logged.
        ListCoachBean.DataBean dataBean = (ListCoachBean.DataBean) item;
        try {
            holder.setText(R.id.tv_list_coach_title, dataBean.getPay().getLive_name());
            // Both timestamps go through AppUtils.formatTimestamp with a date-and-seconds pattern,
            // and the concatenation makes sure a String is passed to setText.
            holder.setText(R.id.tv_list_coach_buying_time, "" + AppUtils.formatTimestamp(dataBean.getPay().getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            holder.setText(R.id.tv_list_coach_due_time, AppUtils.formatTimestamp(dataBean.getIs_time(), "yyyy-MM-dd HH:mm:ss") + "");
            // The image is loaded with the context from the activity's static contextOf helper
            // into the row's picture view.
            AppUtils.loadImage(ListCoachActivity.contextOf(activity), dataBean.getPay().getLive_img(), ((ImageView) holder.findView(R.id.iv_list_coach_pic)), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
