/*
 * Turns a tap on a reply row's like control into an app-wide event with code 3, flag "item" and
 * the row's adapter position. The header uses the same code with flag "head", so the receiver can
 * tell the two kinds of like apart.
 */
package app.coach.comment.listener;

import android.view.View;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentItemViewBinder;

import app.util.AppUtils;

public class ItemLikeClickListener implements View.OnClickListener {
    public final CoachDetailsMoreCommentItemViewBinder binder;
    public final CoachDetailsMoreCommentItemViewBinder.ViewHolder holder;

    public ItemLikeClickListener(CoachDetailsMoreCommentItemViewBinder binder, CoachDetailsMoreCommentItemViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter position is read at click time, not bind time; it can be NO_POSITION (-1)
        // while RecyclerView has a layout update pending.
        AppUtils.postEvent( new EventMessage.Builder()
                .setCode(3)
                .setFlag("item") // 表示Item
                .setData(holder.getAdapterPosition())// 在列表位置
                .create());
    }
}
