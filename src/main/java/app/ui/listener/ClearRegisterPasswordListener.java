/*
 * Click handler that empties the bind screen's password field; any text watcher on that field then
 * runs as it would for a typed edit.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.BindPhoneActivity;

public class ClearRegisterPasswordListener implements View.OnClickListener {
    private final BindPhoneActivity activity;

    public ClearRegisterPasswordListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterPassword.setText("");
    }
}
