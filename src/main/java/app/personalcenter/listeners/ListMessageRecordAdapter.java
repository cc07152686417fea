/*
 * Binds each row of the message record list by casting the item to ListMessageRecordBean.DataBean
 * and showing its comment text.
 */
package app.personalcenter.listeners;

import android.content.Context;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListMessageRecordBean;
import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;

import java.util.List;

public class ListMessageRecordAdapter extends BaseRecyclerAdapter {
    public ListMessageRecordAdapter(ListMessageRecordActivity activity, Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so an item of another type throws instead of being logged.
        ListMessageRecordBean.DataBean dataBean = (ListMessageRecordBean.DataBean) item;
        try {
            holder.setText(R.id.tv_list_message_record_content, dataBean.getComment_text());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
