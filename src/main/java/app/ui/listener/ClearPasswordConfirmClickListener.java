/*
 * Empties the register screen's password confirmation field on click. If RegisterInputWatcher is
 * attached, it then hides the clear icon.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class ClearPasswordConfirmClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearPasswordConfirmClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterPasswordConfirm.setText("");
    }
}
