/*
 * Opens the agreement text screen from settings when its row is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.other.AgreementTextActivity;
import com.landeria.ccs.ui.personalcenter.SettingFragment;

public class SettingAgreementClickListener implements android.view.View.OnClickListener {

  private final SettingFragment fragment;

  public SettingAgreementClickListener(final SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment supplies the context used to start the screen.
    AgreementTextActivity.launch(SettingFragment.getAgreementContext(fragment));
  }
}
