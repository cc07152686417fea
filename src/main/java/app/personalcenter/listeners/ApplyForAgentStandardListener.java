package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 达到标准点击监听器
 */
public class ApplyForAgentStandardListener implements View.OnClickListener {
    public final ApplyForAgentActivity m;

    public ApplyForAgentStandardListener(ApplyForAgentActivity m) {
        this.m = m;
    }

    @Override
    public void onClick(View v) {
        ApplyForAgentActivity.setUpToStandard(m, true);
        m.ivApplyForAgentUpToStandard.setImageResource(R.mipmap.queren_selected);
        m.ivApplyForAgentNotUpToStandard.setImageResource(R.mipmap.queren_normal);
    }
}
