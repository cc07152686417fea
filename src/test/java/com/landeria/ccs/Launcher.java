package com.landeria.ccs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.landeria.ccs.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.ServerUrls;
import server.StubServer;

/**
 * The README's start command (not part of the test run): does the host's part. It starts the
 * server stand-in, builds the launcher activity, lets the splash pass and brings up the screen it
 * opens, then keeps the app running for -Dlauncher.seconds (default 0).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("launcher.port", 0));
        ServerUrls.HOST = server.url();
        ServerUrls.checkUrl = server.url() + "/url.php";
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ServerTest.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("running " + main.getClass().getSimpleName() + " against " + server.url());
        long end = System.nanoTime() + Long.getLong("launcher.seconds", 0L) * 1_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        server.stop();
    }
}
