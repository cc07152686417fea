/*
 * Toggles the register screen's agreement flag on each click and swaps the checkbox image to
 * match, so the flag and the icon stay in step. The selected image means agreed, and the normal
 * image means not agreed.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.RegisterActivity;

public class AgreementCheckListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public AgreementCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isAgreed()) {
            activity.setAgreed(false);
            activity.ivRegisterAgreement.setImageResource(R.mipmap.queren_normal);
        } else {
            activity.setAgreed(true);
            activity.ivRegisterAgreement.setImageResource(R.mipmap.queren_selected);
        }
    }
}
