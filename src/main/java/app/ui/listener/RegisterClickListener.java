/*
 * Starts registration on click by calling submitRegister on the held register activity.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRegister();
    }
}
