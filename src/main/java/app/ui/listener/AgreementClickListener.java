/*
 * Opens the agreement text screen on click, launching it with the register activity's context.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AgreementTextActivity;
import com.landeria.ccs.ui.other.RegisterActivity;

public class AgreementClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public AgreementClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AgreementTextActivity.launch(activity.mContext);
    }
}
