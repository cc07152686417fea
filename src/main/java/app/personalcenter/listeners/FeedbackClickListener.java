package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.FeedbackActivity;

public class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCameraPermission();
    }
}
