/*
 * Click handler for the submit button on the agent application screen; it hands the whole
 * submission to the activity's static submitApplication helper.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

public class ApplyForAgentSubmitListener implements View.OnClickListener {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentSubmitListener(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplyForAgentActivity.submitApplication(activity);
    }
}
