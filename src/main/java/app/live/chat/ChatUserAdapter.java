/*
 * Binds the full chat-member list on the delete-members screen, one checkbox row per member. Each
 * bind sets the row's name and checked state from the item. It attaches ChatUserRowClickListener
 * to the row and ChatUserCheckListener to the checkbox. Those listeners toggle the item, keep the
 * activity's selected-name collection in sync and refresh the count. The current user's row is
 * bound with a disabled checkbox.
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

public class ChatUserAdapter extends BaseRecyclerAdapter {
    /**
     * Package-visible so the click listeners can reach the activity's toast and its static
     * helpers.
     */
    final LiveDelChatUserActivity activity;

    public ChatUserAdapter(LiveDelChatUserActivity activity, Context context, List datas, int resourceId) {
        super(context, datas, resourceId);
        this.activity = activity;
    }

    /**
     * Runs on every bind, including reused rows, so checked state and listeners are reset each
     * time. This keeps another member's values from showing on a recycled row.
     */
    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        GetChatUsersBean.DataBean data = (GetChatUsersBean.DataBean) item;
        try {
            holder.setText(R.id.tv_live_shutup_list_item_name, data.nickname);
            CheckBox cb = (CheckBox) holder.findView(R.id.cb_live_shutup_list_item);
            String tel = DataManager.Holder.INSTANCE.userDataBase.getUserTel();
            // The user's own row gets no checkbox listener and cannot be ticked through the
            // disabled box. The row listener it still gets refuses the selection with a toast.
            if (TextUtils.equals(tel, data.member)) {
                cb.setEnabled(false);
                cb.setChecked(data.isSelect);
                holder.itemView.setOnClickListener(new ChatUserRowClickListener(this, data));
            } else {
                cb.setEnabled(true);
                cb.setChecked(data.isSelect);
                cb.setOnClickListener(new ChatUserCheckListener(this, data));
                holder.itemView.setOnClickListener(new ChatUserRowClickListener(this, data));
            }
        } catch (Exception e) {
            // A bad item, for example one that is not a GetChatUsersBean.DataBean, is logged and
            // the row is left as it was.
            Logger.logException(e);
        }
    }
}
