/*
 * Sends a message with what set to 1 to the splash activity's handler on each timer run. The
 * SplashHandler countdown then runs on the handler's looper thread instead of the timer thread.
 */
package app.ui.listener;

import android.os.Message;

import com.landeria.ccs.ui.other.SplashActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {

    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }
}
