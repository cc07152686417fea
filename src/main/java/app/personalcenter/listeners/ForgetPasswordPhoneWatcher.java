/*
 * Watches the phone field on the forgot-password screen. It shows the clear icon only while the
 * field has text, and it switches the text color depending on whether the input has reached 11
 * characters.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class ForgetPasswordPhoneWatcher implements TextWatcher {

  private final ForgetPasswordActivity forgetPasswordActivity;

  public ForgetPasswordPhoneWatcher(final ForgetPasswordActivity forgetPasswordActivity) {
    this.forgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  public void beforeTextChanged(final CharSequence seq, final int start, final int count, final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence seq, final int start, final int before, final int count) {
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    // An empty field hides the clear icon with GONE, which also frees its space in the layout.
    if (editable.length() == 0) {
      forgetPasswordActivity.ivForgetPasswordPhoneClose.setVisibility(View.GONE);
    }
    else {
      forgetPasswordActivity.ivForgetPasswordPhoneClose.setVisibility(View.VISIBLE);
    }
    // Example: 7 characters use col_ff5454; 11 or more use col_262626. Only the length is checked,
    // not whether the characters are digits.
    if (editable.length() < 11) {
      forgetPasswordActivity.etForgetPasswordPhone.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.getContext(forgetPasswordActivity), R.color.col_ff5454));
    }
    else {
      forgetPasswordActivity.etForgetPasswordPhone.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.contextOf(forgetPasswordActivity), R.color.col_262626));
    }
  }
}
