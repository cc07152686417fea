/*
 * Forwards a click to ChangePhoneActivity.requestVerificationCode for the activity held since
 * construction; the clicked view is not examined.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneGetCodeClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneGetCodeClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePhoneActivity.requestVerificationCode(this.activity);
    }
}
