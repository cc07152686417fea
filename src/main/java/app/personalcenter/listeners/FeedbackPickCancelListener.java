package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import app.album.a_2;

/**
 * When the picker is cancelled, the image views are still redrawn before the cancel toast is
 * shown.
 */
public class FeedbackPickCancelListener implements a_2<String> {

  private final FeedbackPermissionListener permissionListener;

  public FeedbackPickCancelListener(final FeedbackPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void j(final String s) {
    FeedbackActivity.invokeRefreshPicViews(permissionListener.feedbackActivity);
    permissionListener.feedbackActivity.showToast("取消");

  }
}
