/*
 * Watches the login phone field. It toggles the field's clear icon, colours the text by its
 * length, then asks the activity to refresh the sign-in button. Colours are resolved through the
 * context returned by LoginActivity.getActivityContext.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.LoginActivity;

/**
 * 手机号输入框
 */
public class LoginPhoneWatcher implements TextWatcher {
    private final LoginActivity activity;

    public LoginPhoneWatcher(LoginActivity activity) {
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
            activity.ivLoginPhoneClose.setVisibility(View.GONE);
        } else {
            activity.ivLoginPhoneClose.setVisibility(View.VISIBLE);
        }
        // Fewer than 11 characters gives col_ff5454, and 11 or more gives col_262626. For example,
        // pasting 12 characters goes straight to col_262626.
        if (editable.length() < 11) {
            activity.etLoginPhone.setTextColor(ContextCompat.getColor(LoginActivity.getActivityContext(activity), R.color.col_ff5454));
        } else {
            activity.etLoginPhone.setTextColor(ContextCompat.getColor(LoginActivity.getActivityContext(activity), R.color.col_262626));
        }
        // Called last, after both visual updates, on every edit.
        LoginActivity.updateSignInButton(activity);
    }
}
