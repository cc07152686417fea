/*
 * Empties the activity's etChangePhone field on click by setting its text to an empty string,
 * whatever view was clicked.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePhoneActivity;

public class ChangePhoneClearClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneClearClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.etChangePhone.setText("");
    }
}
