/*
 * Handles long clicks on the login screen by returning false, so the long press is never consumed.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;

public class LoginLongClickListener implements View.OnLongClickListener {

    public LoginLongClickListener(LoginActivity activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
