/*
 * Empties the register screen's password field on click. If RegisterInputWatcher is attached, it
 * then hides the clear icon.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class ClearPasswordClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearPasswordClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterPassword.setText("");
    }
}
