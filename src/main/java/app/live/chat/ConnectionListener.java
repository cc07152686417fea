/*
 * Watches the chat connection for the replay video screen. Connecting does nothing. A disconnect
 * posts a NetworkCheckRunnable carrying the error code onto the activity's UI thread.
 */
package app.live.chat;

import com.hyphenate.EMConnectionListener;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

public class ConnectionListener implements EMConnectionListener {
    /**
     * Package-visible so NetworkCheckRunnable can reach the activity's context.
     */
    final OpenClassCourseReplayVideoActivity activity;

    public ConnectionListener(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {}
    /**
     * The error code is captured in the runnable, because the check runs later on the UI thread.
     */
    @Override
    public void onDisconnected(int errorCode) {
        activity.runOnUiThread(new NetworkCheckRunnable(ConnectionListener.this, errorCode));
    }
}
