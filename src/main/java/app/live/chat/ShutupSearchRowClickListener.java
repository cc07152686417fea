/*
 * Toggles a search-result member's selection when any part of the row is tapped. It updates the
 * bean flag and the selected-phone collection, then refreshes the search adapter and the select
 * state.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: Item Row 的监听事件
 */
public class ShutupSearchRowClickListener implements View.OnClickListener {
    /**
     * Row-level toggle for ShutupSearchAdapter; unlike ShutupSearchCheckBoxListener it refreshes the
     * search adapter.
     */
    public final ShutupSearchAdapter adapter;
    public final LiveShutupListActivity.listBean item;

    public ShutupSearchRowClickListener(ShutupSearchAdapter adapter,
                                  LiveShutupListActivity.listBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The logged-in user's own row is refused with a toast, leaving the flag and the
        // collection unchanged.
        if (TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), item.phone)) {
            adapter.activity.showToast("你不能选中自己");
            return;
        }

        // The same trimmed phone is added on select and removed on deselect, so the collection
        // follows the flag.
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            adapter.activity.getSelectedPhones(adapter.activity).add(item.phone.trim());
        } else {
            adapter.activity.getSelectedPhones(adapter.activity).remove(item.phone.trim());
        }
        // The search adapter may be null, in which case only the select state is updated.
        if (adapter.activity.getSearchAdapter(adapter.activity) != null) {
            adapter.activity.getSearchAdapter(adapter.activity).notifyDataSetChanged();
        }
        adapter.activity.updateSelectState(adapter.activity);
    }
}
