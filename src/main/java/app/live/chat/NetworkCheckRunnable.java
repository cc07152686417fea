/*
 * Runs on the UI thread after a chat disconnect. For any error code other than 207 or 206 it
 * queries network availability through the SDK's NetUtils, using the replay activity's context.
 */
package app.live.chat;

import com.hyphenate.util.NetUtils;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

public class NetworkCheckRunnable implements Runnable {
    /**
     * The activity is reached through the listener's package-visible field.
     */
    private final ConnectionListener listener;
    private final int errorCode;

    public NetworkCheckRunnable(ConnectionListener listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // The network check result is not acted upon
        if (errorCode != 207 && errorCode != 206) {
            NetUtils.hasNetwork(OpenClassCourseReplayVideoActivity.getNetworkContext(listener.activity));
        }
    }
}
