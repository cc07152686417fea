package com.landeria.ccs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ServerUrls.HOST = server.url();
        ServerUrls.checkUrl = server.url() + "/url.php";
        DataManager.Holder.INSTANCE.userDataBase = null;
        DataManager.Holder.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppState.enabled = false; // as a new process starts: the home feed sets these
        AppState.lastMessage = "";
    }

    @After
    public void stopServer() {
        server.stop();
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
