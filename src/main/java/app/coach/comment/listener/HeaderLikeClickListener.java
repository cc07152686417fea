/*
 * Turns a tap on the comment header's like control into an app-wide event with code 3, flag "head"
 * and the header's adapter position. Item likes use the same code with flag "item", so the
 * receiver can tell header likes from item likes.
 */
package app.coach.comment.listener;

import android.view.View;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;

import app.util.AppUtils;

public class HeaderLikeClickListener implements View.OnClickListener{
    public final CoachDetailsMoreCommentHeaderViewBinder binder;
    public final CoachDetailsMoreCommentHeaderViewBinder.ViewHolder holder;

    public HeaderLikeClickListener(CoachDetailsMoreCommentHeaderViewBinder binder, CoachDetailsMoreCommentHeaderViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows any moves since binding; RecyclerView
        // returns NO_POSITION (-1) while a layout update is pending.
        AppUtils.postEvent( new EventMessage.Builder()
                .setCode(3)
                .setFlag("head") // 表示头部
                .setData(holder.getAdapterPosition())// 在列表位置
                .create());
    }
}
