/*
 * Opens the screen for changing the phone number when the phone row on the profile screen is
 * clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;
import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

public class PersonalInfoPhoneClickListener implements android.view.View.OnClickListener {

  private final PersonalInfoFragment fragment;

  public PersonalInfoPhoneClickListener(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment supplies the context used to start the new screen.
    ChangePhoneActivity.start(PersonalInfoFragment.getPhoneContext(fragment));

  }
}
