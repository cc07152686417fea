/*
 * Tests LoginActivity and provides helpers that other tests reuse. open builds the screen from a
 * plain intent and records its controller in a static list, and closeAll destroys every recorded
 * screen. signIn fills the phone and password, taps sign in and waits until the screen finishes or
 * shows a toast. The tests check the sign-in button's look, a successful login that is saved,
 * survives a fresh UserDataBase and posts a success event, the messages for a wrong password and
 * an unknown phone, and the clear icons of both fields.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.UserDataBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.DataManager;
import app.ui2.HashUtils;

public class LoginActivityTest extends ServerTest {

    /** Collects the events the app posts. */
    public static class Events {
        public final List<EventMessage> got = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            got.add(message);
        }
    }

    /**
     * Static, so screens opened through the static helpers from any test class are recorded;
     * closeAll empties it after destroying them.
     */
    static final List<ActivityController<LoginActivity>> opened = new ArrayList<>();

    /** The login screen, with the intent LoginActivity.start builds. */
    public static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        // The controller is recorded before setup, so the screen is still destroyed after the test
        // even if something fails once it is open.
        opened.add(controller);
        return controller.setup().get();
    }

    /** Destroys the login screens a test opened, so that none hears the events of a later test. */
    public static void closeAll() {
        for (ActivityController<LoginActivity> controller : opened) controller.destroy();
        opened.clear();
    }

    @After
    public void closeLogins() {
        closeAll();
    }

    /** Types phone and password and taps sign in; returns once the reply was handled. */
    public static LoginActivity signIn(ServerTest test, String phone, String password) throws Exception {
        LoginActivity login = open();
        login.etLoginPhone.setText(phone);
        login.etLoginPassword.setText(password);
        // The log length before the tap is the index this sign-in's request will take, so the
        // entry at that index must be the login call.
        int served = test.server.log.size();
        // After the reset, a null toast in the wait means this sign-in has not yet produced a
        // toast.
        ShadowToast.reset();
        login.tvLoginSignIn.performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertTrue(test.server.log.get(served).startsWith("/inter/login/login"));
        return login;
    }

    static int background(View view) {
        // Returns the drawable resource the background was created from, which tells the sign-in
        // button's grey and yellow states apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void rightPasswordSavesTheUserPostsTheEventAndCloses() throws Exception {
        LoginActivity login = open();
        login.etLoginPassword.setText("123456");
        // With the password already filled, a ten-digit phone leaves the button grey and appending
        // an eleventh digit turns it yellow.
        login.etLoginPhone.setText("1380000000");
        assertEquals(R.drawable.yuanjiao_gray2, background(login.tvLoginSignIn));
        login.etLoginPhone.append("1");
        assertEquals(R.drawable.yuanjiao_yellow, background(login.tvLoginSignIn));

        Events events = new Events();
        // The collector is registered only around the tap and unregistered in finally, so it
        // cannot receive events from later tests.
        EventBus.getDefault().register(events);
        try {
            login.tvLoginSignIn.performClick();
            waitFor(login::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        UserDataBase user = DataManager.Holder.INSTANCE.userDataBase;
        assertFalse(user.isTourist());
        assertEquals(server.store.userByTel("13800000001").token, user.getUserToken());
        assertEquals("1", user.getUserID());
        assertEquals("13800000001", user.getUserTel());
        assertEquals("学员一", user.getUserName());
        // The stored password is the hex digest of what was typed, not the plain text.
        assertEquals(HashUtils.digestToHex("123456"), user.getUserPassword());
        // A new UserDataBase reads the saved storage, so matching values show the login was
        // persisted and not only kept in memory.
        UserDataBase afterRestart = new UserDataBase(RuntimeEnvironment.getApplication());
        assertFalse(afterRestart.isTourist());
        assertEquals(user.getUserToken(), afterRestart.getUserToken());
        assertEquals("13800000001", afterRestart.getUserTel());
        // The first event posted during sign-in carries code 1 and the flag success.
        assertEquals(1, events.got.get(0).getCode());
        assertEquals("success", events.got.get(0).getFlag());
    }

    @Test
    public void wrongPasswordAndUnknownPhoneEachSayWhyAndStay() throws Exception {
        LoginActivity login = signIn(this, "13800000001", "654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // signIn opens a new screen each time; both screens stay recorded and closeLogins destroys
        // them.
        login = signIn(this, "13900000009", "123456");
        assertEquals("用户不存不能登录", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());
    }

    @Test
    public void clearIconsEmptyTheirFields() {
        LoginActivity login = open();
        login.etLoginPhone.setText("138");
        login.etLoginPassword.setText("secret");
        // Each clear icon shows only while its field has text and empties only its own field.
        assertEquals(View.VISIBLE, login.ivLoginPhoneClose.getVisibility());
        login.ivLoginPhoneClose.performClick();
        assertEquals("", login.etLoginPhone.getText().toString());
        assertEquals(View.GONE, login.ivLoginPhoneClose.getVisibility());
        assertEquals("secret", login.etLoginPassword.getText().toString());
        login.ivLoginPasswordClose.performClick();
        assertEquals("", login.etLoginPassword.getText().toString());
        assertEquals(View.GONE, login.ivLoginPasswordClose.getVisibility());
    }
}
