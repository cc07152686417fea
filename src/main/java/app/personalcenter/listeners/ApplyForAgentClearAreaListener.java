/*
 * Click handler that empties the area text field of the agent-application activity, which it
 * reaches through that activity's public field.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 区域清除点击监听器
 */
public class ApplyForAgentClearAreaListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentClearAreaListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etApplyForAgentArea.setText("");
    }
}
