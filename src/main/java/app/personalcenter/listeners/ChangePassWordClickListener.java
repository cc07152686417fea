/*
 * Forwards a click to the static ChangePassWordActivity.submitPassword step for the activity held
 * since construction; the clicked view itself is never examined.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangePassWordActivity;

public class ChangePassWordClickListener implements View.OnClickListener {
    public final ChangePassWordActivity activity;

    public ChangePassWordClickListener(ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePassWordActivity.submitPassword(this.activity);
    }
}
