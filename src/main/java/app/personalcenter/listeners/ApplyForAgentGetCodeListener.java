/*
 * Button on the agent application page that asks the activity to request a verification code.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 申请代理页面按钮点击监听器
 */
public class ApplyForAgentGetCodeListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentGetCodeListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplyForAgentActivity.requestVerificationCode(activity);
    }
}
