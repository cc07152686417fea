/*
 * Watches the login password field. After each edit it toggles the field's clear icon and asks the
 * activity to refresh the sign-in button.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;

/**
 * 密码输入框
 */
public class LoginPasswordWatcher implements TextWatcher {
    private final LoginActivity activity;

    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            activity.ivLoginPasswordClose.setVisibility(View.GONE);
        } else {
            activity.ivLoginPasswordClose.setVisibility(View.VISIBLE);
        }
        // Runs after the icon update on every edit, including one that empties the field, so the
        // button state follows the field even when it is cleared.
        LoginActivity.updateSignInButton(activity);
    }
}
