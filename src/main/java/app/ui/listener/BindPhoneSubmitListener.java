/*
 * Click handler that passes its held activity to the static BindPhoneActivity.bindPhone, so all
 * submit logic lives in that method.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.BindPhoneActivity;

public class BindPhoneSubmitListener implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public BindPhoneSubmitListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BindPhoneActivity.bindPhone(activity);
    }
}
