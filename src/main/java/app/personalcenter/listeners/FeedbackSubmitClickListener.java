/*
 * Starts feedback submission when the submit control is clicked, by asking the activity to upload
 * the selected images.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

public class FeedbackSubmitClickListener implements android.view.View.OnClickListener {

  private final FeedbackActivity feedbackActivity;

  public FeedbackSubmitClickListener(final FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onClick(final View view) {
    // Everything after this, from encoding to the final request, is driven by the activity and the
    // callbacks in this package.
    FeedbackActivity.uploadImages(feedbackActivity);

  }
}
