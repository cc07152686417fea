/*
 * After each edit of the phone number, updates the phone field's clear icon and text colour,
 * reading the new length from the edited text.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.RegisterActivity;

public class RegisterPhoneWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterPhoneWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            activity.ivRegisterPhoneClose.setVisibility(View.GONE);
        } else {
            activity.ivRegisterPhoneClose.setVisibility(View.VISIBLE);
        }
        // A length below 11 colours the text col_ff5454, and 11 or more restores col_262626. For
        // example, ten digits keep the first colour, and typing the eleventh switches it.
        if (s.length() < 11) {
            activity.etRegisterPhone.setTextColor(ContextCompat.getColor(activity.mContext, R.color.col_ff5454));
        } else {
            activity.etRegisterPhone.setTextColor(ContextCompat.getColor(activity.mContext, R.color.col_262626));
        }
    }
}
