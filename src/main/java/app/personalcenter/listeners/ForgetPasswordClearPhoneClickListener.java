/*
 * Clears the phone field on the forgot-password screen when its clear control is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordClearPhoneClickListener implements android.view.View.OnClickListener {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordClearPhoneClickListener(
    final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void onClick(final View view) {
    // Emptying the field also fires ForgetPasswordPhoneWatcher, which then hides this clear icon.
    forgetPasswordActivity.etForgetPasswordPhone.setText("");
  }
}
