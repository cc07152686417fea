/*
 * Handles a checkbox tap in the search results. It refuses the current user and otherwise toggles
 * the item. It keeps the trimmed member id in or out of the activity's shared selected names and
 * updates the count. Because the selection is stored on the item and in the shared collection,
 * toggling here also shows up in the full list.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;
import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

/**
 * Checkbox click handler for rows bound by ChatUserSearchAdapter; refreshes the all-users adapter
 * after toggling.
 */
public class ChatUserSearchCheckListener implements View.OnClickListener {
    private final ChatUserSearchAdapter adapter;
    private final GetChatUsersBean.DataBean item;
    public ChatUserSearchCheckListener(ChatUserSearchAdapter adapter, GetChatUsersBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
        String tel = DataManager.Holder.INSTANCE.userDataBase.getUserTel();
        // The current user is identified by the stored phone number. A match stops before any
        // state changes.
        if (TextUtils.equals(tel, item.member)) {
            adapter.activity.showToast("你不能选中自己");
            return;
        }
        // Add on select and remove on unselect keep the collection and the flag in step, as long
        // as every change goes through these listeners.
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            LiveDelChatUserActivity.getSelectedNames(adapter.activity).add(item.member.trim());
        } else {
            LiveDelChatUserActivity.getSelectedNames(adapter.activity).remove(item.member.trim());
        }
        if (LiveDelChatUserActivity.getAllUsersAdapter(adapter.activity) != null) {
            LiveDelChatUserActivity.getAllUsersAdapter(adapter.activity).notifyDataSetChanged();
        }
        // The count is read from the activity after the collection change, so it reflects this
        // tap.
        LiveDelChatUserActivity.updateSelectedCountFromActivity(adapter.activity);
    }
}
