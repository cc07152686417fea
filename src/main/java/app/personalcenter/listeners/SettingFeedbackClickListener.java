/*
 * Opens the feedback screen from settings when its row is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;
import com.landeria.ccs.ui.personalcenter.SettingFragment;

public class SettingFeedbackClickListener implements android.view.View.OnClickListener {

  private final SettingFragment fragment;

  public SettingFeedbackClickListener(final SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment supplies the context used to start the screen.
    FeedbackActivity.start(SettingFragment.getFeedbackContext(fragment));
  }
}
