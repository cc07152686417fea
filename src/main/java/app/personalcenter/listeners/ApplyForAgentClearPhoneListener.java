package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 电话号码清除点击监听器
 */
public class ApplyForAgentClearPhoneListener implements View.OnClickListener {
    public final ApplyForAgentActivity m;

    public ApplyForAgentClearPhoneListener(ApplyForAgentActivity m) {
        this.m = m;
    }

    @Override
    public void onClick(View v) {
        m.etApplyForAgentPhone.setText("");
    }
}
