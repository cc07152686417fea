/*
 * Reacts to the server's answer to a posted reply. Success reloads the list through the refresh
 * layout, and any other result shows the server's message.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.PostCommentBean;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

/**
 * A reply on the replies page: once stored the page reloads, otherwise the server message shows.
 */
public class ReplyCallback extends LoadingCallback<PostCommentBean> {
    public final CoachDetailsMoreCommentActivity activity;

    public ReplyCallback(CoachDetailsMoreCommentActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostCommentBean result) {
        try {
            if (result.getCode() == 200 && result.getType() == 1) {
                // The view may be null, for example before it is bound; the reload is then
                // skipped.
                if (activity.srlCoachDetailsMoreComment != null) {
                    // autoRefresh plays the pull animation and fires the layout's refresh
                    // listener, so the list is reloaded as if pulled.
                    activity.srlCoachDetailsMoreComment.autoRefresh();
                }
            } else {
                // Covers both a non-200 code and a type other than 1.
                activity.showToast(result.getMsg());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
