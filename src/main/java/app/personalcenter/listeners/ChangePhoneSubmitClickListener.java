/*
 * Forwards a click to ChangePhoneActivity.submitPhone for the activity held since construction;
 * the clicked view is not examined.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneSubmitClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneSubmitClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePhoneActivity.submitPhone(this.activity);
    }
}
