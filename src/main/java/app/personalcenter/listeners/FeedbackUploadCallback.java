/*
 * Handles the reply to the feedback image upload. A code of 200 passes the returned image value on
 * to the actual feedback submission; anything else, or a request error, ends the flow with a
 * toast.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.UploadFileBean;
import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;
import d.app.core.request.callback.LoadingCallback;

public class FeedbackUploadCallback extends LoadingCallback<UploadFileBean> {

  private final FeedbackActivity feedbackActivity;

  public FeedbackUploadCallback(final FeedbackActivity feedbackActivity,
    final Activity activity) {
    super(activity);
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onSuccess(final UploadFileBean uploadFileBean) {
    if (uploadFileBean.getCode() == 200) {
      // The uploaded image value goes into the feedback request, so submission waits until the
      // upload has succeeded.
      FeedbackActivity.submitFeedback(feedbackActivity, uploadFileBean.getImg());
    }
    else {
      feedbackActivity.showToast("上传失败");
    }
  }

  @Override
  public void onError(final Response<UploadFileBean> response) {
    OkLogger.printStackTrace(response.getException());
    feedbackActivity.showToast("上传出错");
  }
}
