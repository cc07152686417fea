/*
 * Asks the forgot-password screen to reset the password when the submit control is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordSubmitClickListener implements android.view.View.OnClickListener {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordSubmitClickListener(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void onClick(final View view) {
    // Any checks on the fields are left to the activity; this listener only passes the click on.
    ForgetPasswordActivity.resetPassword(forgetPasswordActivity);
  }
}
