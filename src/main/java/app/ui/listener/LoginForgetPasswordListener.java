/*
 * Opens the forgotten-password screen on click. It starts the screen from the context that
 * LoginActivity's static accessor returns for the held login activity.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.personalcenter.ForgetPasswordActivity;

public class LoginForgetPasswordListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginForgetPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPasswordActivity.start(LoginActivity.getActivityContext(activity));
    }
}
