package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: Item 中 CheckBox 的监听事件
 */
public class ItemCheckBoxListener implements View.OnClickListener {
    /**
     * Toggles one row's selection and keeps the activity's shared phone list in step.
     */
    public final ShutupListAdapter holder;
    public final LiveShutupListActivity.listBean item;

    public ItemCheckBoxListener(ShutupListAdapter holder,
                                LiveShutupListActivity.listBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The current user's phone cannot be selected; the toast explains and nothing changes.
        if (TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), item.phone)) {
            holder.activity.showToast("你不能选中自己");
            return;
        }

        // Flag and list stay paired: the trimmed phone is added on select and removed on clear.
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
