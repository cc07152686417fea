/*
 * Click handler that passes its held activity to the static LoginActivity.requestLogin, so all
 * login submit logic lives in that method.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;

/**
 * 登录
 */
public class LoginSubmitListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.requestLogin(activity);
    }
}
