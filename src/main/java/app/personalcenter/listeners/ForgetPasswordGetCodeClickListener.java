/*
 * Asks the forgot-password screen to request a verification code when the code button is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordGetCodeClickListener implements android.view.View.OnClickListener {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordGetCodeClickListener(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void onClick(final View view) {
    ForgetPasswordActivity.requestVerificationCode(forgetPasswordActivity);
  }
}
