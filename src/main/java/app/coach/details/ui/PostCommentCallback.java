/*
 * Handles the response to posting a comment, with its base class's loading behaviour tied to the
 * host activity. Only code 200 with type 1 counts as sent: the code shows a toast, posts an event
 * with code 5 and flag post_comments_publish, and closes the composer.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.PostCommentBean;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.util.AppUtils;
import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class PostCommentCallback extends LoadingCallback<PostCommentBean> {
    public final CoachPostCommentActivity activity;

    public PostCommentCallback(CoachPostCommentActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostCommentBean result) {
        try {
            if (result.getCode() == 200) {
                // Any other code or type shows the server message instead, and the screen stays
                // open.
                if (result.getType() == 1) {
                    activity.showToast("发送成功");
                    AppUtils.postEvent(new EventMessage.Builder()
                            .setCode(5)
                            .setFlag("post_comments_publish")
                            .create());
                    activity.finish();
                } else {
                    activity.showToast(result.getMsg());
                }
            } else {
                activity.showToast(result.getMsg());
            }
        } catch (Exception exception) {
            // A null result or a failure in the steps above lands here and is only logged.
            Logger.logException(exception);
        }
    }

}
