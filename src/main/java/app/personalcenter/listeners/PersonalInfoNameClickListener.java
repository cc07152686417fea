/*
 * Opens the screen for changing the user name when the name row on the profile screen is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangeUserNameActivity;
import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

public class PersonalInfoNameClickListener implements android.view.View.OnClickListener {

  private final PersonalInfoFragment fragment;

  public PersonalInfoNameClickListener(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment supplies the context used to start the new screen.
    ChangeUserNameActivity.start(PersonalInfoFragment.getNameContext(fragment));

  }
}
