/*
 * Handles one page of a comment's replies, whether it was asked for by a pull or by a load-more.
 */
package app.coach.details.ui;

import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.app.core.request.callback.SuccessCallback;

/**
 * One page of a comment's replies: ends the refresh or load-more, then shows the page on code 200.
 */
public class ReplyListCallback extends SuccessCallback<CoachDetailsMoreCommentBean> {
    public final CoachDetailsMoreCommentActivity activity;

    public ReplyListCallback(CoachDetailsMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CoachDetailsMoreCommentBean result) {
        SmartRefreshLayout refreshLayout = activity.srlCoachDetailsMoreComment;
        if (refreshLayout != null) {
            // Both finishing calls are made because the same callback serves a refresh and a
            // load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // The spinners stop before this check, so a failed page still stops them; a non-200 code
        // silently leaves the list as it was.
        if (result.getCode() == 200) {
            CoachDetailsMoreCommentActivity.showComments(activity, result);
        }
    }
}
