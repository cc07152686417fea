/*
 * Click handler that flips the bind activity's isAgreement flag and swaps the checkbox image to
 * match, so flag and image stay in step.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.BindPhoneActivity;

public class AgreementToggleListener implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public AgreementToggleListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click inverts the state: true becomes false with queren_normal, and false becomes
        // true with queren_selected.
        if (activity.isAgreement) {
            activity.isAgreement = false;
            activity.ivRegisterAgreement.setImageResource(R.mipmap.queren_normal);
        } else {
            activity.isAgreement = true;
            activity.ivRegisterAgreement.setImageResource(R.mipmap.queren_selected);
        }
    }
}
