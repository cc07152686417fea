/*
 * Reloads the profile information when the refresh control is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.PersonalInfoFragment;

public class PersonalInfoRefreshClickListener implements android.view.View.OnClickListener {

  private final PersonalInfoFragment fragment;

  public PersonalInfoRefreshClickListener(final PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The fragment does the reloading; this listener only passes the click on.
    fragment.refreshPersonalInfo();
  }
}
