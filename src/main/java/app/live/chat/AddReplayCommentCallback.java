/*
 * Result of saving a replay comment. Success is silent and any other code shows the server's
 * message as a toast.
 */
package app.live.chat;

import com.landeria.ccs.data.model.SimpleResponse;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import d.app.core.request.callback.SuccessCallback;

/**
 * Result of keeping a replay comment; only a refusal is shown.
 */
public class AddReplayCommentCallback extends SuccessCallback<SimpleResponse> {
    private final OpenClassCourseReplayVideoActivity activity;

    public AddReplayCommentCallback(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SimpleResponse data) {
        // Only code 200 counts as success.
        if (data.code != 200) {
            activity.showToast(data.msg);
        }
    }
}
