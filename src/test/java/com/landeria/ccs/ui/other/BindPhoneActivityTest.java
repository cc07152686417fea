/*
 * Tests BindPhoneActivity, which links a WeChat account that has no phone to a phone and password.
 * open starts a login screen, launches the bind screen from it with a new WeChat user and builds
 * that screen from the started intent. The tests check a successful bind that saves the new user
 * and closes both screens, local checks that toast and send nothing, a phone already bound to
 * another WeChat account, and an intent without a WeChat user. LoginActivityTest tracks the login
 * screens and destroys them after each test.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.UserDataBase;
import com.landeria.ccs.data.model.WxUserBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;

public class BindPhoneActivityTest extends ServerTest {

    @After
    public void closeLogins() {
        // Each test opens a login screen through LoginActivityTest.open, so all of them are
        // destroyed here.
        LoginActivityTest.closeAll();
    }

    /**
     * Kept so a test can wait on the login screen finishing, which marks the end of a successful
     * bind.
     */
    LoginActivity login;

    /** The bind screen as the login screen opens it for a WeChat user with no phone. */
    BindPhoneActivity open() {
        login = LoginActivityTest.open();
        WxUserBean wxUser = new WxUserBean();
        // The server links these ids in wx_accounts; the success test looks up u-new there after
        // binding.
        wxUser.unionid = "u-new";
        wxUser.openid = "o-new";
        wxUser.nickname = "微信新用户";
        wxUser.sex = 1;
        BindPhoneActivity.launch(login, wxUser);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    static void fill(BindPhoneActivity bind, String phone, String password, String confirm) {
        bind.etRegisterPhone.setText(phone);
        bind.etRegisterPassword.setText(password);
        bind.etRegisterPasswordConfirm.setText(confirm);
    }

    @Test
    public void bindsANewPhoneAndLogsIn() throws Exception {
        BindPhoneActivity bind = open();
        assertEquals("绑定", bind.tvToRegister.getText().toString());
        fill(bind, "13900000003", "pw3", "pw3");
        // Tapping the agreement icon marks the agreement as accepted; without this the last local
        // check refuses the send.
        bind.ivRegisterAgreement.performClick();
        bind.tvToRegister.performClick();
        // A successful bind finishes the login screen as well as the bind screen, so waiting on
        // login covers both.
        waitFor(login::isFinishing);

        assertTrue(bind.isFinishing());
        UserDataBase user = DataManager.Holder.INSTANCE.userDataBase;
        assertEquals("13900000003", user.getUserTel());
        assertEquals("微信新用户", user.getUserName());
        assertEquals(server.store.userByTel("13900000003").token, user.getUserToken());
        // The saved name comes from the WeChat nickname, and the wx_accounts row for u-new now
        // points at the new user's id.
        assertEquals(server.store.userByTel("13900000003").user_id,
                server.store.where("wx_accounts", "unionid", "u-new").get(0).get("user_id"));
    }

    @Test
    public void fieldsAndAgreementAreCheckedBeforeSending() {
        BindPhoneActivity bind = open();
        // Each case breaks exactly one rule and expects one toast: empty phone, empty password,
        // mismatched confirmation, and finally valid fields with the agreement not accepted.
        String[][] cases = {
                {"", "pw", "pw", "手机号不能为空"},
                {"13900000003", "", "", "密码不能为空"},
                {"13900000003", "pw", "px", "密码不一致"},
                {"13900000003", "pw", "pw", "请同意用户协议和法律协议"},
        };
        for (String[] c : cases) {
            fill(bind, c[0], c[1], c[2]);
            bind.tvToRegister.performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The server log stays empty, so all four refusals happen on the device.
        assertTrue(server.log.isEmpty());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void phoneBoundToAnotherWeChatIsRefusedOnTheBindScreen() throws Exception {
        BindPhoneActivity bind = open();
        // 13800000001 is already bound to another WeChat account in the server data. The refusal
        // keeps the screen open and leaves the app on the tourist account.
        fill(bind, "13800000001", "123456", "123456");
        bind.ivRegisterAgreement.performClick();
        bind.tvToRegister.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已绑定其他微信", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());
    }

    @Test
    public void opensWithoutAWeChatUserOnlyToClose() {
        Intent intent = new Intent(LoginActivityTest.open(), BindPhoneActivity.class);
        // The intent carries only an unrelated extra and no WeChat user, so the screen toasts and
        // finishes during setup.
        intent.putExtra("other", 1);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
    }
}
