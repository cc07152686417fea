package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AgreementTextActivity;
import com.landeria.ccs.ui.other.BindPhoneActivity;

public class BindPhoneAgreementClickListener implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public BindPhoneAgreementClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the agreement text with the bind activity's context. The checkbox state is
        // left untouched.
        AgreementTextActivity.launch(activity.mContext);
    }
}
