/*
 * Receives the result of a comment delete request: a 200 code makes the screen's refresh layout
 * reload the list, and the server message is shown as a toast whatever the code.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CommentDelBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class CommentDeleteCallback extends LoadingCallback<CommentDelBean> {

    public final CoachDetailsActivity activity;

    public CommentDeleteCallback(CoachDetailsActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentDelBean delBean) {
        try {
            if (delBean.getCode() == 200) {
                activity.srlCoachDetails.autoRefresh();
            }
            // Runs for failure codes too, so the user always sees the server's message.
            activity.showToast(delBean.getMsg());
        } catch (Exception e) {
            // A null reply or a failing view call ends here and is only logged.
            Logger.logException(e);
        }
    }
}
