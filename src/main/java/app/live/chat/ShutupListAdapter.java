/*
 * Binds rows of the full member list on the mute screen. Each row shows the member's name and a
 * checkbox mirroring the bean's isSelect flag. Click listeners are created on every bind and reach
 * selection state through the activity reference.
 */
package app.live.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import app.ui.DataManager;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

import java.util.List;

import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

/**
 * 禁言列表 Item
 */
public class ShutupListAdapter extends BaseRecyclerAdapter<LiveShutupListActivity.listBean> {
    /**
     * Read by ItemCheckBoxListener and ItemRowClickListener to change the selection and refresh
     * views.
     */
    public final LiveShutupListActivity activity;

    public ShutupListAdapter(LiveShutupListActivity activity, Context context, List<LiveShutupListActivity.listBean> data, int layoutId) {
        super(context, data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, LiveShutupListActivity.listBean item, int position, boolean isScrolling) {
        try {
            holder.setText(R.id.tv_live_shutup_list_item_name, item.name);
            // The checkbox is set from item.isSelect on every bind, so a recycled row shows its
            // current item's state, not that of the item it last held.
            CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_live_shutup_list_item);
            // The current user's checkbox is disabled; its row gets its own listener (which refuses
            // the choice), so a reused row keeps no other member's.
            if (TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), item.phone)) {
                checkBox.setEnabled(false);
                checkBox.setChecked(item.isSelect);
                holder.itemView.setOnClickListener(new ItemRowClickListener(this, item));
            } else {
                checkBox.setEnabled(true);
                checkBox.setChecked(item.isSelect);
                // Fresh listeners on each bind tie clicks to the bean now shown in this row.
                checkBox.setOnClickListener(new ItemCheckBoxListener(this, item));
                holder.itemView.setOnClickListener(new ItemRowClickListener(this, item));
            }
        } catch (Exception e) {
            // A failure while binding is logged, and the row may be left partly bound instead of
            // the list crashing.
            Logger.logException(e);
        }
    }
}
