/*
 * Runs when the feedback image picker is cancelled: it refreshes the picture views, then shows a
 * cancel toast.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import app.album.ResultCallback;

public class FeedbackPickCancelListener implements ResultCallback<String> {

  private final FeedbackPermissionListener permissionListener;

  public FeedbackPickCancelListener(final FeedbackPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void onResult(final String s) {
    // The views are refreshed even though nothing was added, so they show the current list of
    // picked files.
    FeedbackActivity.refreshPicViews(permissionListener.feedbackActivity);
    permissionListener.feedbackActivity.showToast("取消");

  }
}
