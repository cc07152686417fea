/*
 * Counts down the splash screen. Each message with what equal to 1 decrements the activity's time,
 * and the main screen opens when time reaches exactly 0.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.landeria.ccs.ui.other.SplashActivity;

public class SplashHandler extends Handler {

    public final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            activity.time--;
            // The check tests for equality, so a time starting at 3 enters the main screen on the
            // third message.
            if (activity.time == 0) {
                activity.enterMainScreen();
            }
        }
        super.handleMessage(message);
    }
}
