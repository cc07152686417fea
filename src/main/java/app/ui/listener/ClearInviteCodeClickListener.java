/*
 * Empties the register screen's invite code field on click. If RegisterInputWatcher is attached,
 * it then hides the clear icon.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class ClearInviteCodeClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearInviteCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterInviteCode.setText("");
    }
}
