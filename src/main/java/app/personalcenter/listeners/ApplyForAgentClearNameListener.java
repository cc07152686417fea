/*
 * Click handler that empties the name text field of the agent-application activity, which it
 * reaches through that activity's public field.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 清空姓名点击监听器
 */
public class ApplyForAgentClearNameListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentClearNameListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etApplyForAgentName.setText("");
    }
}
