/*
 * Opens the register screen on click. It starts the screen from the context that LoginActivity's
 * static accessor returns for the held login activity.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.other.RegisterActivity;

public class LoginToRegisterListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginToRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.start(LoginActivity.getActivityContext(activity));
    }
}
