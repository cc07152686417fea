package app.client.main.ui.media;

import android.view.View;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

/**
 * The player's back button: the same path as the system back key.
 */
public class PlayerBackListener implements View.OnClickListener {
    public final OnlyVideoPlayerActivity activity;

    public PlayerBackListener(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
