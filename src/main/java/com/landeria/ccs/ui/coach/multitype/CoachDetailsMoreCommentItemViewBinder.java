/*
 * Binds one reply row: avatar, name, time, decoded text and like count, plus like, reply and
 * delete listeners built from this binder, the holder and the reply. Unlike the header, it has no
 * blocked state and no media. The delete button is shown only when the reply's user id equals the
 * signed-in user's id from the shared user store.
 */
package com.landeria.ccs.ui.coach.multitype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;

import app.coach.comment.listener.DeleteReplyClickListener;
import app.coach.comment.listener.ItemLikeClickListener;
import app.coach.comment.listener.ItemReplyClickListener;
import app.ui.DataManager;
import app.ui2.ParseUtils;
import app.util.AppUtils;

/**
 * A reply row of the replies page: like, reply to it and (for its author) delete.
 */
public class CoachDetailsMoreCommentItemViewBinder extends ItemViewBinder<CoachDetailsMoreCommentBean.DetailBean, CoachDetailsMoreCommentItemViewBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_coach_details_more_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CoachDetailsMoreCommentBean.DetailBean item) {
        Context context = holder.itemView.getContext();
        AppUtils.loadImage(context, item.getUser_img(), holder.ivAvatar, new int[]{});
        holder.tvName.setText(item.getUser_name());
        holder.tvTime.setText(AppUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Reply text goes through urlDecode before display, the same as the header's comment text.
        holder.tvContent.setText(ParseUtils.urlDecode(item.getReply_text()));
        // Concatenating with "" turns the count into text. setText with an int would be read as a
        // string resource id.
        holder.tvLikeNum.setText("" + item.getThumbs_up());
        // is_up 1 picks the confirm icon and col_ff5454 for the count; anything else picks the
        // normal icon and col_989898.
        holder.ivLike.setImageResource(item.getIs_up() == 1 ? R.mipmap.icon_confirm_like : R.mipmap.icon_normal_like);
        holder.tvLikeNum.setTextColor(context.getResources().getColor(item.getIs_up() == 1 ? R.color.col_ff5454 : R.color.col_989898));
        holder.linLike.setOnClickListener(new ItemLikeClickListener(this, holder));
        // The reply listener gets the holder and the item, so a reply is aimed at this particular
        // reply.
        holder.linCommentsNum.setOnClickListener(new ItemReplyClickListener(this, holder, item));
        // Only the author of the reply may delete it
        holder.tvDelete.setVisibility(TextUtils.equals(item.getUser_id(), DataManager.Holder.INSTANCE.userDataBase.getUserID()) ? View.VISIBLE : View.GONE);
        // The listener is attached on every bind, but a GONE button cannot be tapped, so only the
        // author reaches it.
        holder.tvDelete.setOnClickListener(new DeleteReplyClickListener(this, item, holder));
    }

    /**
     * Uses the same view ids as the header layout, without the media views or a comments-count
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvContent;
        public LinearLayout linLike;
        public ImageView ivLike;
        public TextView tvLikeNum;
        public LinearLayout linCommentsNum;
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.icv_coach_details_tx);
            tvName = itemView.findViewById(R.id.tv_coach_details_name);
            tvTime = itemView.findViewById(R.id.tv_coach_details_time);
            tvContent = itemView.findViewById(R.id.tv_coach_details_con);
            linLike = itemView.findViewById(R.id.lin_coach_details_like);
            ivLike = itemView.findViewById(R.id.iv_coach_details_like);
            tvLikeNum = itemView.findViewById(R.id.tv_coach_details_like_num);
            linCommentsNum = itemView.findViewById(R.id.lin_coach_details_comments_num);
            tvDelete = itemView.findViewById(R.id.tv_coach_details_delete);
        }
    }
}
