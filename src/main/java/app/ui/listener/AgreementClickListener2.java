package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AgreementTextActivity;
import com.landeria.ccs.ui.other.BindPhoneActivity;

public class AgreementClickListener2 implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public AgreementClickListener2(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the agreement text with the bind activity's context. The checkbox state is
        // left untouched.
        AgreementTextActivity.launch(activity.mContext);
    }
}
