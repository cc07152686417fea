package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 区域清除点击监听器
 */
public class ApplyForAgentClearAreaListener implements View.OnClickListener {
    public final ApplyForAgentActivity m;

    public ApplyForAgentClearAreaListener(ApplyForAgentActivity m) {
        this.m = m;
    }

    @Override
    public void onClick(View v) {
        m.etApplyForAgentArea.setText("");
    }
}
