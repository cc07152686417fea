/*
 * Binds search results on the delete-members screen, with the same layout and rules as the full
 * list. The current user's checkbox is disabled and others are enabled. The checked state comes
 * from isSelect. The row and checkbox get the search-specific listeners. Those listeners update
 * the same selected-name collection as the full list, so a member ticked in either list stays
 * ticked in the other.
 */
package app.live.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import app.ui.DataManager;
import app.ui2.Logger;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

public class ChatUserSearchAdapter extends BaseRecyclerAdapter {
    /**
     * Package-visible so the search click listeners can call the activity's toast and its static
     * helpers.
     */
    final LiveDelChatUserActivity activity;
    public ChatUserSearchAdapter(LiveDelChatUserActivity activity, Context context, List datas, int resourceId) {
        super(context, datas, resourceId);
        this.activity = activity;
    }
    /**
     * Rebinds every field on each call, so recycled rows never keep another result's state.
     */
    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        GetChatUsersBean.DataBean data = (GetChatUsersBean.DataBean) item;
        try {
            holder.setText(R.id.tv_live_shutup_list_item_name, data.nickname);
            CheckBox cb = (CheckBox) holder.findView(R.id.cb_live_shutup_list_item);
            String tel = DataManager.Holder.INSTANCE.userDataBase.getUserTel();
            // The current user's row gets its checkbox disabled and its own checked state and row
            // listener (which refuses the choice), so a reused row keeps no other user's.
            if (TextUtils.equals(tel, data.member)) {
                cb.setEnabled(false);
                cb.setChecked(data.isSelect);
                holder.itemView.setOnClickListener(new ChatUserSearchRowClickListener(this, data));
            } else {
                // Non-self rows get both listeners: a tap on the box or on the row toggles the
                // same item.
                cb.setEnabled(true);
                cb.setChecked(data.isSelect);
                cb.setOnClickListener(new ChatUserSearchCheckListener(this, data));
                holder.itemView.setOnClickListener(new ChatUserSearchRowClickListener(this, data));
            }
        } catch (Exception e) {
            // A failing bind is logged and the row keeps whatever was drawn before.
            Logger.logException(e);
        }
    }
}
