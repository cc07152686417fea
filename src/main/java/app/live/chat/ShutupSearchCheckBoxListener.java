/*
 * Toggles a search-result member's selection when its checkbox is tapped. The bean's flag and the
 * activity's selected-phone collection are updated together, and then views and select state are
 * refreshed.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: Item 中 CheckBox 的监听事件
 */
public class ShutupSearchCheckBoxListener implements View.OnClickListener {
    public final ShutupSearchAdapter adapter;
    public final LiveShutupListActivity.listBean item;

    public ShutupSearchCheckBoxListener(ShutupSearchAdapter adapter,
                                  LiveShutupListActivity.listBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A null-safe comparison with the logged-in user's number. The user's own row only shows a
        // toast, and nothing is toggled.
        if (TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), item.phone)) {
            adapter.activity.showToast("你不能选中自己");
            return;
        }

        // Selecting adds the trimmed phone and deselecting removes it, so " 123 " is stored and
        // removed as "123".
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            adapter.activity.getSelectedPhones(adapter.activity).add(item.phone.trim());
        } else {
            adapter.activity.getSelectedPhones(adapter.activity).remove(item.phone.trim());
        }
        // Null-guarded, so a toggle made before this adapter exists still updates the collection
        // and the select state.
        if (adapter.activity.getMemberAdapter(adapter.activity) != null) {
            adapter.activity.getMemberAdapter(adapter.activity).notifyDataSetChanged();
        }
        adapter.activity.updateSelectState(adapter.activity);
    }
}
