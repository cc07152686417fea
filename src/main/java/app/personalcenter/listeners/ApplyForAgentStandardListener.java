/*
 * Click handler for the "up to standard" choice: it records true on the activity through
 * setUpToStandard, then shows this option's icon as selected and the not-up-to-standard icon as
 * normal, so the two icons behave like a radio pair.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 达到标准点击监听器
 */
public class ApplyForAgentStandardListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentStandardListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplyForAgentActivity.setUpToStandard(activity, true);
        activity.ivApplyForAgentUpToStandard.setImageResource(R.mipmap.queren_selected);
        activity.ivApplyForAgentNotUpToStandard.setImageResource(R.mipmap.queren_normal);
    }
}
