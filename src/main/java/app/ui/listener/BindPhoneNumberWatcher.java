/*
 * Watches the bind screen's phone field. It toggles the field's clear icon when the field becomes
 * empty or non-empty, and colours the text by its length.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.BindPhoneActivity;

public class BindPhoneNumberWatcher implements TextWatcher {
    private final BindPhoneActivity activity;

    public BindPhoneNumberWatcher(BindPhoneActivity activity) {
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
        // Reads the edited Editable but restyles etRegisterPhone, so it must be attached to that
        // field for the two to match.
        if (editable.length() == 0) {
            activity.ivRegisterPhoneClose.setVisibility(View.GONE);
        } else {
            activity.ivRegisterPhoneClose.setVisibility(View.VISIBLE);
        }
        // Fewer than 11 characters gives col_ff5454, and 11 or more gives col_262626. For example,
        // 10 characters stays col_ff5454 and the 11th switches it. Every character counts, not
        // only digits.
        if (editable.length() < 11) {
            activity.etRegisterPhone.setTextColor(ContextCompat.getColor(activity.mContext, R.color.col_ff5454));
        } else {
            activity.etRegisterPhone.setTextColor(ContextCompat.getColor(activity.mContext, R.color.col_262626));
        }
    }
}
