/*
 * Empties the register screen's phone field on click. If attached, RegisterPhoneWatcher then hides
 * the icon and recolours the text.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class ClearPhoneClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearPhoneClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etRegisterPhone.setText("");
    }
}
