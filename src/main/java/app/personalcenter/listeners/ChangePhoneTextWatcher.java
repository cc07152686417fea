/*
 * Updates the phone-number form after each edit. Only afterTextChanged does any work: it shows the
 * clear icon whenever the field has text and colours the number by its length. The other two
 * callbacks are empty.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneTextWatcher implements TextWatcher {
    public final ChangePhoneActivity activity;

    public ChangePhoneTextWatcher(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field hides the clear icon with GONE, so the icon takes no layout space.
        if (s.length() == 0) {
            activity.ivChangePhoneClose.setVisibility(View.GONE);
        } else {
            activity.ivChangePhoneClose.setVisibility(View.VISIBLE);
        }
        // a phone number shorter than 11 digits is shown in the error colour
        if (s.length() < 11) {
            // Example: 10 characters take this branch and get col_ff5454, while 11 or more get
            // col_262626. The two branches resolve the colour through different context getters on
            // the activity.
            activity.etChangePhone.setTextColor(ContextCompat.getColor(ChangePhoneActivity.getHostContext(activity), R.color.col_ff5454));
        } else {
            activity.etChangePhone.setTextColor(ContextCompat.getColor(ChangePhoneActivity.getCurrentContext(activity), R.color.col_262626));
        }
    }
}
