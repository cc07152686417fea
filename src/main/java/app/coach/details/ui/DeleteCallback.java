package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CommentDelBean;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

/**
 * Deleting the comment or a reply on the replies page: code 200 reloads the page; the server
 * message shows either way.
 */
public class DeleteCallback extends LoadingCallback<CommentDelBean> {
    public final CoachDetailsMoreCommentActivity activity;

    public DeleteCallback(CoachDetailsMoreCommentActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentDelBean result) {
        try {
            if (result.getCode() == 200 && activity.srlCoachDetailsMoreComment != null) {
                activity.srlCoachDetailsMoreComment.autoRefresh();
            }
            activity.showToast(result.getMsg());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
