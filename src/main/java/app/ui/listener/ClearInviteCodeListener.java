/*
 * Click handler that empties the bind screen's invite-code field; any text watcher on that field
 * then runs as it would for a typed edit.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.BindPhoneActivity;

public class ClearInviteCodeListener implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public ClearInviteCodeListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterInviteCode.setText("");
    }
}
