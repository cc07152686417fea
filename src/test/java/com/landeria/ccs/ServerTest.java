package com.landeria.ccs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import app.config.AppState;
import com.google.gson.Gson;
import com.landeria.ccs.data.model.LoginBean;

import app.config.ServerUrls;
import app.ui.DataManager;
import app.ui2.HashUtils;
import server.AccountApi;
import server.Store;
import server.StubServer;

/**
 * Base of the tests that talk to the server stand-in: starts it on a free port, points the app at
 * it, and gives each test a fresh signed-out store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    public StubServer server;
    /** The screens this test made: after it, none of them hears the next test's events. */
    public final List<Activity> created = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ServerUrls.HOST = server.url();
        ServerUrls.checkUrl = server.url() + "/url.php";
        DataManager.Holder.INSTANCE.userDataBase = null;
        DataManager.Holder.INSTANCE.init(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        AppState.enabled = false; // as a new process starts: the home feed sets these
        AppState.streamingText = "";
    }

    @After
    public void stopServer() {
        server.stop();
        for (Activity screen : created) {
            EventBus.getDefault().unregister(screen);
            if (screen instanceof FragmentActivity) unregister(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        }
    }

    static void unregister(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            EventBus.getDefault().unregister(fragment);
            if (fragment.isAdded()) unregister(fragment.getChildFragmentManager().getFragments());
        }
    }

    /** Runs the main looper until no request is in flight and every reply has been delivered. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().okHttpClient.dispatcher();
        for (int i = 0; i < 1000; i++) {
            // A finished call has posted its reply before it stops counting: idling delivers it,
            // and settles only if no reply started another request.
            boolean quiet = dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Signs the seeded user 1 (13800000001, password 123456) in. */
    public Store.User signIn() {
        return signIn("13800000001", null);
    }

    /** Signs the user with this phone in (made if new, named if a name is given), as a login does. */
    public Store.User signIn(String tel, String name) {
        Store.User user = server.store.userByTel(tel);
        if (user == null) user = server.store.addUser(tel, "123456");
        if (name != null) user.user_name = name;
        user.token = Store.newToken();
        LoginBean bean = new Gson().fromJson(new Gson().toJson(AccountApi.signedIn(user)), LoginBean.class);
        bean.user_password = HashUtils.digestToHex(user.user_pwd);
        DataManager.Holder.INSTANCE.userDataBase.saveInfo(bean);
        return user;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
