/*
 * Binds the single comment shown above its replies. onBindViewHolder fills in the author, time,
 * text and counts, sets the like state, and attaches like, reply and delete listeners built around
 * this binder. It then lays out pictures or a video icon from the comment's comma-joined paths. A
 * blocked comment keeps its avatar, name and time but gets a fixed notice and no counts, delete
 * button or media. mActivity holds the replies screen that created the binder.
 */
package com.landeria.ccs.ui.coach.multitype;

import android.app.Activity;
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
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import app.coach.comment.listener.HeaderLikeClickListener;
import app.coach.comment.listener.CommentReplyClickListener;
import app.coach.comment.listener.DeleteCommentClickListener;
import app.coach.comment.listener.MediaClickListener;
import app.ui.DataManager;
import app.ui2.ParseUtils;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * The replies page's header: the comment itself with its media, like, reply and (for its author)
 * delete.
 */
public class CoachDetailsMoreCommentHeaderViewBinder extends ItemViewBinder<CoachDetailsMoreCommentBean.DataBean, CoachDetailsMoreCommentHeaderViewBinder.ViewHolder> {

    public Activity mActivity;

    public CoachDetailsMoreCommentHeaderViewBinder(CoachDetailsMoreCommentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_coach_details_more_comment_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CoachDetailsMoreCommentBean.DataBean item) {
        Context context = holder.itemView.getContext();
        // is_del "1" marks a blocked comment, and every later branch checks this flag.
        boolean isDelete = TextUtils.equals(item.getIs_del(), "1");
        AppUtils.loadImage(context, item.getUser_img(), holder.ivAvatar, new int[]{});
        holder.tvName.setText(item.getUser_name());
        holder.tvTime.setText(AppUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // A blocked comment shows a fixed notice, saying the information has been blocked, instead
        // of its URL-decoded text.
        holder.tvContent.setText(isDelete ? "此信息已被屏蔽" : ParseUtils.urlDecode(item.getComment_text()));
        holder.tvCommentsNum.setText(item.getReply_num());
        // Concatenating with "" turns the count into text. setText with an int would be read as a
        // string resource id.
        holder.tvLikeNum.setText("" + item.getThumbs_up());
        // is_up 1 picks the confirm icon and col_ff5454 for the count; anything else picks the
        // normal icon and col_989898.
        holder.ivLike.setImageResource(item.getIs_up() == 1 ? R.mipmap.icon_confirm_like : R.mipmap.icon_normal_like);
        holder.tvLikeNum.setTextColor(context.getResources().getColor(item.getIs_up() == 1 ? R.color.col_ff5454 : R.color.col_989898));
        holder.linInfoNum.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        // Listeners are created anew on each bind so they refer to the current holder and item.
        holder.linLike.setOnClickListener(new HeaderLikeClickListener(this, holder));
        holder.linCommentsNum.setOnClickListener(new CommentReplyClickListener(this, context, item));
        // Only the author of the comment may delete it
        if (!isDelete && TextUtils.equals(item.getUser_id(), DataManager.Holder.INSTANCE.userDataBase.getUserID())) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(new DeleteCommentClickListener(this, context, item));
        } else {
            // Hidden for blocked comments and for comments by anyone other than the signed-in
            // user.
            holder.tvDelete.setVisibility(View.GONE);
        }

        // Media: comma-joined paths; types 2 and 5 carry pictures, 3 and 6 a video
        holder.linPics.setVisibility(View.GONE);
        // Both media views are hidden before the early return, so a blocked or media-less comment
        // shows none.
        holder.ivVideo.setVisibility(View.GONE);
        if (isDelete || TextUtils.isEmpty(item.getComment_path())) return;
        String[] paths = item.getComment_path().split(",");
        if (TextUtils.equals(item.getType(), "2") || TextUtils.equals(item.getType(), "5")) {
            // Example: "a,b" gives two views, and slots 3 and 4 become INVISIBLE, keeping the
            // row's spacing. Five paths still give four views, the holder's slot count.
            ImageView[] views = new ImageView[Math.min(paths.length, holder.ivPics.length)];
            ArrayList images = new ArrayList<>();
            for (int i = 0; i < holder.ivPics.length; i++) {
                holder.ivPics[i].setVisibility(i < views.length ? View.VISIBLE : View.INVISIBLE);
                if (i < views.length) {
                    views[i] = holder.ivPics[i];
                    images.add(paths[i]);
                }
            }
            for (int i = 0; i < views.length; i++) {
                AppUtils.loadImage(context, paths[i], views[i], R.mipmap.ccs_bgimg_min);
                views[i].setOnClickListener(new MediaClickListener(this, true, context, views, i, images, paths));
            }
            holder.linPics.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getType(), "3") || TextUtils.equals(item.getType(), "6")) {
            // Only one video icon is shown. Its listener gets index 0, an empty image list and all
            // the paths.
            holder.ivVideo.setVisibility(View.VISIBLE);
            holder.ivVideo.setOnClickListener(new MediaClickListener(this, false, context, new ImageView[]{holder.ivVideo}, 0, new ArrayList<>(), paths));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvContent;
        public LinearLayout linPics;
        /**
         * Always four slots. This length caps how many pictures one comment shows.
         */
        public ImageView[] ivPics;
        public ImageView ivVideo;
        public LinearLayout linInfoNum;
        public LinearLayout linLike;
        public ImageView ivLike;
        public TextView tvLikeNum;
        public LinearLayout linCommentsNum;
        public TextView tvCommentsNum;
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.icv_coach_details_tx);
            tvName = itemView.findViewById(R.id.tv_coach_details_name);
            tvTime = itemView.findViewById(R.id.tv_coach_details_time);
            tvContent = itemView.findViewById(R.id.tv_coach_details_con);
            linPics = itemView.findViewById(R.id.lin_coach_details_pics);
            ivPics = new ImageView[]{
                    itemView.findViewById(R.id.iv_coach_details_pic_1),
                    itemView.findViewById(R.id.iv_coach_details_pic_2),
                    itemView.findViewById(R.id.iv_coach_details_pic_3),
                    itemView.findViewById(R.id.iv_coach_details_pic_4)};
            ivVideo = itemView.findViewById(R.id.iv_coach_details_video);
            linInfoNum = itemView.findViewById(R.id.lin_coach_details_info_num);
            linLike = itemView.findViewById(R.id.lin_coach_details_like);
            ivLike = itemView.findViewById(R.id.iv_coach_details_like);
            tvLikeNum = itemView.findViewById(R.id.tv_coach_details_like_num);
            linCommentsNum = itemView.findViewById(R.id.lin_coach_details_comments_num);
            tvCommentsNum = itemView.findViewById(R.id.tv_coach_details_comments_num);
            tvDelete = itemView.findViewById(R.id.tv_coach_details_delete);
        }
    }
}
