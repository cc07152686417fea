/*
 * Click handler that empties the login phone field; any text watcher on that field then runs as it
 * would for a typed edit.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;

/**
 * 清除输入框数据
 */
public class ClearLoginPhoneListener implements View.OnClickListener {
    private final LoginActivity activity;

    public ClearLoginPhoneListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etLoginPhone.setText("");
    }
}
