/*
 * Handles the server's answer after a comment is posted on the coach details page. With code 200
 * and type 1 it shows a toast and reloads the page through its refresh layout, so the new comment
 * appears. Any other code or type shows the server's message instead.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.PostCommentBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class CoachDetailsPostCommentCallback extends LoadingCallback<PostCommentBean> {

    public final CoachDetailsActivity activity;

    /**
     * activity is the page acted on; host is passed separately to LoadingCallback.
     */
    public CoachDetailsPostCommentCallback(CoachDetailsActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostCommentBean commentBean) {
        try {
            if (commentBean.getCode() == 200) {
                if (commentBean.getType() == 1) {
                    activity.showToast("");
                    // The refresh layout may be null, and then the list is not reloaded.
                    if (activity.srlCoachDetails != null) {
                        activity.srlCoachDetails.autoRefresh();
                    }
                } else {
                    activity.showToast(commentBean.getMsg());
                }
            } else {
                activity.showToast(commentBean.getMsg());
            }
        } catch (Exception e) {
            // Failures, including a null response, are logged rather than thrown.
            Logger.logException(e);
        }
    }
}
