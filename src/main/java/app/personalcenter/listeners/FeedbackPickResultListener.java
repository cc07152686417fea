/*
 * Receives the album picker's result for the feedback screen, appends the first picked file to the
 * activity's list of files and redraws the picture views.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

import app.album.ResultCallback;
import app.album.AlbumFile;
import app.ui2.Logger;

import java.util.ArrayList;

public class FeedbackPickResultListener implements ResultCallback<ArrayList<AlbumFile>> {

  private final FeedbackPermissionListener permissionListener;

  public FeedbackPickResultListener(final FeedbackPermissionListener permissionListener) {
    this.permissionListener = permissionListener;
  }

  @Override
  public void onResult(final ArrayList<AlbumFile> result) {
    try {
      // An empty result makes get(0) throw. The exception is caught and logged, and the views are
      // still refreshed below.
      FeedbackActivity.getAlbumFiles(permissionListener.feedbackActivity).add(result.get(0));
    } catch (Exception err) {
      Logger.logException(err);
    }
    FeedbackActivity.refreshPicViews(permissionListener.feedbackActivity);
  }
}
