/*
 * Clears the password field on the forgot-password screen when its clear control is clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordClearPasswordClickListener implements android.view.View.OnClickListener {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordClearPasswordClickListener(
    final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void onClick(final View view) {
    // Setting empty text leaves the field focused and editable; only its contents change.
    forgetPasswordActivity.etForgetPasswordPassword.setText("");
  }
}
