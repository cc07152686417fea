/*
 * Opens the login screen from the personal center when the login text is clicked, using the
 * fragment's host activity.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

public class PersonalCenterLoginTextClickListener implements android.view.View.OnClickListener {

  private final PersonalCenterFragment fragment;

  public PersonalCenterLoginTextClickListener(final PersonalCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    // The host activity is used because launching a screen needs a context, and the fragment
    // itself supplies none.
    LoginActivity.start(PersonalCenterFragment.getHostActivity(fragment));

  }
}
