/*
 * Checks how the push SDK's client id and notification messages reach the app. The id the SDK
 * reports is cached locally, and after a sign-in through the login screen it is stored against the
 * user on the server. A clicked notification followed by its message starts the main screen, with
 * a tab index taken from the payload type. The click and delivery are driven by calling the SDK
 * directly and idling the main looper so that posted work runs.
 */
package com.landeria.ccs.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.LoginActivityTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import app.ui.DataManager;

public class PushTest extends ServerTest {

    /**
     * Runs after each test, next to the base class's teardown, and closes login screens through
     * the login test's helper.
     */
    @After
    public void closeLogins() {
        LoginActivityTest.closeAll();
    }

    @Test
    public void clientIdIsKeptAndSentWithTheNextLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Idles first so that work posted during application start-up has run before the cached id
        // is compared.
        shadowOf(Looper.getMainLooper()).idle();
        String clientId = PushManager.getInstance().getClientid(app);
        assertFalse(clientId.isEmpty());
        assertEquals(clientId, DataManager.Holder.INSTANCE.cacheBase.getClientId());

        assertTrue(LoginActivityTest.signIn(this, "13800000001", "123456").isFinishing());
        // User 1 is the seeded account with phone 13800000001, and the first push_clients row
        // stored for it must hold the id.
        List<Map<String, Object>> kept = server.store.where("push_clients", "user_id", "1");
        assertEquals(clientId, kept.get(0).get("clientid"));
    }

    @Test
    public void clickedNotificationOpensTheMainScreenOnItsTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The click and the message share the id m-1. The assertions below show payload type 2
        // arriving as main_index 3, which selects the coach tab.
        PushManager.getInstance().clickNotification("m-1", "", "");
        PushManager.getInstance().deliverMessage("m-1", "{\"payload\":{\"type\":2}}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("main_index", -1));
        // Giving the intent to the existing screen and then pausing and resuming it is how a
        // running activity receives a new intent.
        main.newIntent(intent).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_coach, main.get().navView.getSelectedItemId());
    }

    @Test
    public void onlyTheClickedMessageNavigates() {
        shadowOf(Looper.getMainLooper()).idle();
        // None of these may start a screen: a message nobody clicked (m-2), a click with no
        // message (m-3), or a message whose id was not clicked (m-4).
        PushManager.getInstance().deliverMessage("m-2", "{\"payload\":{\"type\":3}}");
        PushManager.getInstance().clickNotification("m-3", "", "");
        PushManager.getInstance().deliverMessage("m-4", "{\"payload\":{\"type\":3}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PushManager.getInstance().clickNotification("m-5", "", "");
        // Type 9 still starts the main screen, but with no tab index extra.
        PushManager.getInstance().deliverMessage("m-5", "{\"payload\":{\"type\":9}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("main_index"));
    }
}
