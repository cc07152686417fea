package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CommentDelBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;
import app.util.AppUtils;

/**
 * Deleting the comment or a reply on the replies page: code 200 reloads the page after a reply;
 * after the comment itself the board reloads and the page, with nothing left to show, closes. The
 * server message shows either way.
 */
public class DeleteCallback extends LoadingCallback<CommentDelBean> {
    public final CoachDetailsMoreCommentActivity activity;
    public final boolean isReply;

    public DeleteCallback(CoachDetailsMoreCommentActivity activity, Activity host, boolean isReply) {
        super(host);
        this.activity = activity;
        this.isReply = isReply;
    }

    @Override
    public void onSuccess(CommentDelBean result) {
        try {
            if (result.getCode() == 200 && !isReply) {
                AppUtils.postEvent(new EventMessage.Builder().setCode(5).setFlag("delete_comment").create());
                activity.finish();
            } else if (result.getCode() == 200 && activity.srlCoachDetailsMoreComment != null) {
                activity.srlCoachDetailsMoreComment.autoRefresh();
            }
            activity.showToast(result.getMsg());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
