/*
 * Click handler that empties the phone text field of the agent-application activity, which it
 * reaches through that activity's public field.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 电话号码清除点击监听器
 */
public class ApplyForAgentClearPhoneListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentClearPhoneListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etApplyForAgentPhone.setText("");
    }
}
