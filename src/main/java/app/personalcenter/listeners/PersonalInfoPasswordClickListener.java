/*
 * Opens the screen for changing the password when the password row on the profile screen is
 * clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePassWordActivity;
import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

public class PersonalInfoPasswordClickListener implements android.view.View.OnClickListener {

  private final PersonalInfoFragment fragment;

  public PersonalInfoPasswordClickListener(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment supplies the context used to start the new screen.
    ChangePassWordActivity.start(PersonalInfoFragment.getPasswordContext(fragment));

  }
}
