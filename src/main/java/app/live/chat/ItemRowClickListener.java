package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: Item Row 的监听事件
 */
public class ItemRowClickListener implements View.OnClickListener {
    /**
     * Row-level twin of ItemCheckBoxListener, so tapping anywhere on the row toggles the same way.
     */
    public final ShutupListAdapter holder;
    public final LiveShutupListActivity.listBean item;

    public ItemRowClickListener(ShutupListAdapter holder,
                                LiveShutupListActivity.listBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Selecting one's own row is refused with a toast and no change.
        if (TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), item.phone)) {
            holder.activity.showToast("你不能选中自己");
            return;
        }

        // The toggle and the trimmed-phone list update must stay paired.
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            holder.activity.getSelectedPhones(holder.activity).add(item.phone.trim());
        } else {
            holder.activity.getSelectedPhones(holder.activity).remove(item.phone.trim());
        }
        // The member adapter may be null before the list loads.
        if (holder.activity.getMemberAdapter(holder.activity) != null) {
            holder.activity.getMemberAdapter(holder.activity).notifyDataSetChanged();
        }
        holder.activity.updateSelectState(holder.activity);
    }
}
