package app.client.main.ui.media;

import com.hyphenate.EMConnectionListener;
import com.landeria.ccs.ui.media.LiveVideoActivity;

/**
 * The chat connection of the live page: a disconnect is handed to the UI thread with its code.
 */
public class LiveConnectionListener implements EMConnectionListener {
    public final LiveVideoActivity activity;

    public LiveConnectionListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {}

    @Override
    public void onDisconnected(int errorCode) {
        activity.runOnUiThread(new LiveNetworkCheckRunnable(this, errorCode));
    }
}
