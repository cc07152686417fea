/*
 * Forwards a click to ChangeUserNameActivity.submitName for the activity held since construction;
 * the clicked view is not examined.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ChangeUserNameActivity;

public class ChangeUserNameClickListener implements View.OnClickListener {
    public final ChangeUserNameActivity activity;

    public ChangeUserNameClickListener(ChangeUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangeUserNameActivity.submitName(this.activity);
    }
}
