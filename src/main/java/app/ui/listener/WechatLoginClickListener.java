/*
 * Forwards a click on the WeChat login control to LoginActivity.dispatchWechatLogin for the
 * activity given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;

public class WechatLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public WechatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.dispatchWechatLogin(activity);
    }
}
