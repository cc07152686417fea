/*
 * Launch screen that shows its layout, starts a repeating one-second timer and later moves to
 * MainActivity in tourist mode. The timer task and the handler are both built with this activity.
 * enterMainScreen switches screens and cancels the timer.
 */
package com.landeria.ccs.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;

import app.ui.DataManager;
import app.ui.listener.SplashHandler;
import app.ui.listener.SplashTimerTask;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {
    public int time;
    public Timer timer = new Timer();
    public Handler handler = new SplashHandler(this);
    public TimerTask task = new SplashTimerTask(this);

    public final void enterMainScreen() {
        DataManager.Holder.INSTANCE.userDataBase.setTouristState(); //设置为游客模式
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // When the app's task already exists and this launch only brought it to the front, this
        // extra splash closes at once instead of starting the flow again.
        if (!isTaskRoot() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // 设置启动页面时间
        this.time = 1;
        // Runs first after 1000 ms, then every 1000 ms until the timer is cancelled. Timer.cancel
        // may be called again in onDestroy without error.
        timer.schedule(this.task, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
