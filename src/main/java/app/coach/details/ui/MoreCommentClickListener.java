/*
 * Opens the full comment thread for one comment row, starting the more-comments screen with a
 * context from the details activity, the shown coach id and this row's comment id.
 */
package app.coach.details.ui;

import android.view.View;

import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

public class MoreCommentClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final CoachDetailsBean.DataBean item;

    public MoreCommentClickListener(CommentListAdapter adapter, CoachDetailsBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CoachDetailsMoreCommentActivity.start(CoachDetailsActivity.getMoreCommentContext(adapter.activity), CoachDetailsActivity.getCoachId(adapter.activity), item.getComment_id());
    }
}
