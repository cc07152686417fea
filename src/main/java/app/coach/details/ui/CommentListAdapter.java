/*
 * Binds each comment row on the coach details screen from a CoachDetailsBean.DataBean. It fills in
 * author, time, reply and like counts and text, and styles the like control from is_up. Media and
 * replies are drawn by static helpers on the activity. Rows whose is_del is "1" show a fixed
 * notice and hide their action controls. Other rows get click listeners for more comments, like
 * and reply, and a delete control only for the signed-in author.
 */
package app.coach.details.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;
import app.ui2.ParseUtils;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseRecyclerAdapter {

    public final CoachDetailsActivity activity;

    public CommentListAdapter(CoachDetailsActivity activity, Context context, List list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object data, int position, boolean has_scrolled) {
        // The cast sits outside the try block, so a list item that is not a DataBean throws out of
        // convert instead of being logged.
        CoachDetailsBean.DataBean item = (CoachDetailsBean.DataBean) data;
        try {
            AppUtils.loadImage(CoachDetailsActivity.getAdapterContext(activity), item.getUser_img(),
                    (ImageView) holder.findView(R.id.icv_coach_details_tx), new int[]{});
            holder.setText(R.id.tv_coach_details_name, item.getUser_name());
            holder.setText(R.id.tv_coach_details_time, AppUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            holder.setText(R.id.tv_coach_details_comments_num, item.getReply_num());
            holder.setText(R.id.tv_coach_details_like_num, "" + item.getThumbs_up());
            // For a blocked comment the fixed notice replaces the decoded text.
            String content = TextUtils.equals(item.getIs_del(), "1") ? "此信息已被屏蔽" : ParseUtils.urlDecode(item.getComment_text());
            holder.setText(R.id.tv_coach_details_con, content);
            // Visibility depends on the decoded raw text, not on content, so a blocked comment
            // whose text is empty stays hidden even though the notice was set.
            holder.findView(R.id.tv_coach_details_con).setVisibility(TextUtils.isEmpty(ParseUtils.urlDecode(item.getComment_text())) ? View.GONE : View.VISIBLE);
            // Only the first row, position 0, shows the sign view.
            holder.findView(R.id.tv_coach_details_sign).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((ImageView) holder.findView(R.id.iv_coach_details_like)).setImageResource(item.getIs_up() == 1 ? R.mipmap.icon_confirm_like : R.mipmap.icon_normal_like);
            ((TextView) holder.findView(R.id.tv_coach_details_like_num)).setTextColor(activity.getResources().getColor(item.getIs_up() == 1 ? R.color.col_ff5454 : R.color.col_989898));

            // Both helpers also receive is_del along with the media path, type and reply list.
            CoachDetailsActivity.showCommentMedia(activity, holder, item.getComment_path(), item.getType(), item.getIs_del());
            CoachDetailsActivity.showCommentReplies(activity, holder, item.getReply(), item.getIs_del());

            // Rows are recycled, so both branches set visibility explicitly; leaving one out would
            // let a reused view keep the previous row's state.
            if (TextUtils.equals(item.getIs_del(), "1")) {
                holder.findView(R.id.tv_coach_details_more_comment).setVisibility(View.GONE);
                holder.findView(R.id.lin_coach_details_info_num).setVisibility(View.GONE);
                holder.findView(R.id.view_coach_details_bottom_line).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.tv_coach_details_more_comment).setVisibility(View.VISIBLE);
                holder.findView(R.id.lin_coach_details_info_num).setVisibility(View.VISIBLE);
                holder.findView(R.id.view_coach_details_bottom_line).setVisibility(View.VISIBLE);

                // Listeners are created on every bind and capture this row's item or position,
                // replacing any set by an earlier binding of the same view.
                holder.findView(R.id.tv_coach_details_more_comment).setOnClickListener(new MoreCommentClickListener(this, item));

                // The like listener takes the position rather than the item.
                holder.findView(R.id.lin_coach_details_like).setOnClickListener(new CommentLikeClickListener(this, position));

                holder.findView(R.id.lin_coach_details_comments_num).setOnClickListener(new ReplyClickListener(this, item));

                // Only the author of a comment may delete it
                if (TextUtils.equals(item.getUser_id(), DataManager.Holder.INSTANCE.userDataBase.getUserID())) {
                    // The delete listener is attached only in the author branch, and the control
                    // is hidden otherwise.
                    holder.findView(R.id.tv_coach_details_delete).setOnClickListener(new CommentDeleteClickListener(this, item));
                    holder.findView(R.id.tv_coach_details_delete).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_coach_details_delete).setVisibility(View.GONE);
                }
            }

        } catch (Exception ex) {
            // Binding errors are logged, and the row keeps whatever was set before the failure.
            Logger.logException(ex);
        }

    }
}
