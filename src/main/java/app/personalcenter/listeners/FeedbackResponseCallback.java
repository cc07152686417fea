/*
 * Handles the server's reply to a feedback submission. The reply's message is always shown, and
 * the screen closes only on success.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import com.landeria.ccs.data.model.FeedbackBean;
import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class FeedbackResponseCallback extends LoadingCallback<FeedbackBean> {

  private final FeedbackActivity feedbackActivity;

  public FeedbackResponseCallback(final FeedbackActivity feedbackActivity,
    final Activity activity) {
    super(activity);
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onSuccess(final FeedbackBean feedbackBean) {
    try {
      // Code 200 with type 1 closes the screen after the toast. Code 200 with any other type
      // leaves the screen open.
      if (feedbackBean.getCode() == 200) {
        feedbackActivity.showToast(feedbackBean.getMsg());
        if (feedbackBean.getType() == 1) {
          feedbackActivity.finish();
        }
      }
      else {
        feedbackActivity.showToast(feedbackBean.getMsg());
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
  }
}
