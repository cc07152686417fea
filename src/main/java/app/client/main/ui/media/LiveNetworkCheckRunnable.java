package app.client.main.ui.media;

import com.hyphenate.util.NetUtils;
import com.landeria.ccs.ui.media.LiveVideoActivity;

/**
 * Runs on the UI thread after a disconnect of the live page's chat connection.
 */
public class LiveNetworkCheckRunnable implements Runnable {
    public final LiveConnectionListener listener;
    public final int errorCode;

    public LiveNetworkCheckRunnable(LiveConnectionListener listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // As on the replay page, the network check result is not acted upon.
        if (errorCode != 207 && errorCode != 206) {
            NetUtils.hasNetwork(LiveVideoActivity.getViewContext(listener.activity));
        }
    }
}
