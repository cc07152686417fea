package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import app.album.a_2;
import app.album.f_2;
import app.ui2.Logger;

import java.util.ArrayList;

public class FeedbackPickResultListener implements a_2<ArrayList<f_2>> {

  private final FeedbackPermissionListener permissionListener;

  public FeedbackPickResultListener(final FeedbackPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void j(final ArrayList<f_2> result) {
    try {
      // Only the first picked item is added. An empty result throws, gets logged, and the views
      // are refreshed anyway.
      FeedbackActivity.getSelectedImages(permissionListener.feedbackActivity).add(result.get(0));
    } catch (Exception err) {
      Logger.logException(err);
    }
    FeedbackActivity.invokeRefreshPicViews(permissionListener.feedbackActivity);
  }
}
