/*
 * Handles a tap on a whole row of the chat-user search list, keeping each bean's isSelect flag and
 * the activity's shared set of selected names in step. It then redraws the search list and updates
 * the selected count, in that order.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;
import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

@SuppressWarnings("FieldCanBeLocal")
public class ChatUserSearchRowClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity that owns the shared selection and both adapters.
     */
    private final ChatUserSearchAdapter adapter;
    /**
     * The bean bound when the row was drawn; the adapter builds a new listener on each bind.
     */
    private final GetChatUsersBean.DataBean item;
    public ChatUserSearchRowClickListener(ChatUserSearchAdapter adapter, GetChatUsersBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        String tel = DataManager.Holder.INSTANCE.userDataBase.getUserTel();
        // Selecting oneself is refused with a toast and no state change.
        if (TextUtils.equals(tel, item.member)) {
            adapter.activity.showToast("你不能选中自己");
            return;
        }
        // The flag flips first, then the trimmed name is added or removed to match it.
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            LiveDelChatUserActivity.getSelectedNames(adapter.activity).add(item.member.trim());
        } else {
            LiveDelChatUserActivity.getSelectedNames(adapter.activity).remove(item.member.trim());
        }
        // Unlike the checkbox listener, which redraws the all-users adapter, this redraws the
        // search adapter; the null check covers a search list that was never created.
        if (LiveDelChatUserActivity.getSearchAdapter(adapter.activity) != null) {
            LiveDelChatUserActivity.getSearchAdapter(adapter.activity).notifyDataSetChanged();
        }
        // Called last so the count reflects the selection just changed.
        LiveDelChatUserActivity.updateSelectedCountFromActivity(adapter.activity);
    }
}
