/*
 * Handles the media upload response: on code 200 it submits the comment with the returned image
 * value, and otherwise it shows an upload-failed toast.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.UploadFileBean;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import d.app.core.request.callback.LoadingCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;

public class UploadImageCallback extends LoadingCallback<UploadFileBean> {
    public final CoachPostCommentActivity activity;

    public UploadImageCallback(CoachPostCommentActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onError(Response response) {
        // A request error logs the exception and shows an upload-error toast, and no comment is
        // submitted.
        OkLogger.printStackTrace(response.getException());
        activity.showToast("上传出错");
    }

    @Override
    public void onSuccess(UploadFileBean result) {
        if (result.getCode() == 200) {
            CoachPostCommentActivity.submitComment(activity, result.getImg());
        } else {
            activity.showToast("上传失败");
        }
    }
}
