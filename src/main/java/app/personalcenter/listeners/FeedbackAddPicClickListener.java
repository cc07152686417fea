/*
 * Add-picture button on the feedback page; it starts with the activity's camera permission
 * request.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

public class FeedbackAddPicClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackAddPicClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCameraPermission();
    }
}
