package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.LiveVideoActivity;

/**
 * The live player's back button: the same path as the system back key.
 */
public class LiveBackListener implements View.OnClickListener {
    public final LiveVideoActivity activity;

    public LiveBackListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
