package app.client.main.ui.media;

import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

/**
 * The delayed close of the player page on versions without the shared-element transition.
 */
public class BackDelayRunnable implements Runnable {
    public final OnlyVideoPlayerActivity activity;

    public BackDelayRunnable(OnlyVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
