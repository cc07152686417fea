/*
 * Shows the clear button on the forgot-password page's password field only while the field has
 * text.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordPasswordWatcher implements TextWatcher {
  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordPasswordWatcher(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  /**
   * Only afterTextChanged matters here; the other two callbacks are required by TextWatcher.
   */
  @Override
  public void beforeTextChanged(final CharSequence seq, final int start, final int count, final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence seq, final int start, final int before, final int count) {
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    // This runs after every edit, including ones made in code, so clearing the field hides the
    // button again.
    if (editable.length() == 0) {
      forgetPasswordActivity.ivForgetPasswordPasswordClose.setVisibility(View.GONE);
    }
    else {
      forgetPasswordActivity.ivForgetPasswordPasswordClose.setVisibility(View.VISIBLE);
    }
  }
}
