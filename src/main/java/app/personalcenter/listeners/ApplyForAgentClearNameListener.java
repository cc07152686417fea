package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 清空姓名点击监听器
 */
public class ApplyForAgentClearNameListener implements View.OnClickListener {
    public final ApplyForAgentActivity m;

    public ApplyForAgentClearNameListener(ApplyForAgentActivity m) {
        this.m = m;
    }

    @Override
    public void onClick(View v) {
        m.etApplyForAgentName.setText("");
    }
}
