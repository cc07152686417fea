/*
 * Marks the application as not meeting the standard and swaps the two option icons to match.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

public class ApplyForAgentNotStandardListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentNotStandardListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag and both icons change together, so the pair of options acts like radio buttons.
        ApplyForAgentActivity.setUpToStandard(this.activity, false);
        this.activity.ivApplyForAgentUpToStandard.setImageResource(R.mipmap.queren_normal);
        this.activity.ivApplyForAgentNotUpToStandard.setImageResource(R.mipmap.queren_selected);
    }
}
