/*
 * Checks the registration screen reached from the login screen's register link. A new phone number
 * with matching passwords and the agreement ticked is stored on the server, logs the user in and
 * closes both screens. A number the server already holds is refused. The local checks on phone,
 * password, confirmation and agreement stop the request before anything is sent. Every test opens
 * a fresh login screen, so the hook after each test closes all login screens opened through
 * LoginActivityTest.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.UserDataBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;

public class RegisterActivityTest extends ServerTest {

    @After
    public void closeLogins() {
        LoginActivityTest.closeAll();
    }

    /** The register screen, opened from the login screen's register link. */
    static RegisterActivity openFrom(LoginActivity login) {
        // The click only records an intent on the login screen's shadow; the activity is built
        // from that intent after checking that it targets the register screen.
        login.tvLoginRegister.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Each call overwrites all three fields, so consecutive cases in the checks test do not
     * inherit earlier values.
     */
    static void fill(RegisterActivity register, String phone, String password, String confirm) {
        register.etRegisterPhone.setText(phone);
        register.etRegisterPassword.setText(password);
        register.etRegisterPasswordConfirm.setText(confirm);
    }

    @Test
    public void newPhoneRegistersAndIsLoggedIn() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        RegisterActivity register = openFrom(login);
        assertEquals("注册", register.getTitleView().getText().toString());
        fill(register, "13900000002", "pw2024", "pw2024");
        // Ticking swaps the agreement image; the drawable's resource id is the visible sign of the
        // ticked state.
        register.ivRegisterAgreement.performClick();
        assertEquals(R.mipmap.queren_selected, shadowOf(register.ivRegisterAgreement.getDrawable()).getCreatedFromResId());
        register.tvToRegister.performClick();
        // A successful registration finishes the login screen too; waiting on it covers the
        // asynchronous request, and by then the register screen is also finishing.
        waitFor(login::isFinishing);

        assertTrue(register.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The logged-in user is read from the DataManager singleton; its phone and token must
        // match what the server stored for the new number.
        UserDataBase user = DataManager.Holder.INSTANCE.userDataBase;
        assertEquals("13900000002", user.getUserTel());
        assertEquals(server.store.userByTel("13900000002").token, user.getUserToken());
        assertEquals("pw2024", server.store.userByTel("13900000002").user_pwd);
    }

    @Test
    public void phoneAlreadyTakenIsRefused() throws Exception {
        RegisterActivity register = openFrom(LoginActivityTest.open());
        // This is the number the other tests sign in with, so the server already holds it.
        fill(register, "13800000001", "pw", "pw");
        register.ivRegisterAgreement.performClick();
        register.tvToRegister.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户已存在不能注册", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // The stored password is still the original, so the refused registration overwrote
        // nothing.
        assertEquals("123456", server.store.userByTel("13800000001").user_pwd);
    }

    @Test
    public void phonePasswordsAndAgreementAreCheckedBeforeSending() {
        RegisterActivity register = openFrom(LoginActivityTest.open());
        // The cases run in order on one screen. The first failing check decides the toast, which
        // shows that the checks run phone, password, match, then agreement. The last case passes
        // every field check and is stopped only by the unticked agreement.
        String[][] cases = {
                {"", "pw", "pw", "手机号不能为空"},
                {"13900000002", "", "", "密码不能为空"},
                {"13900000002", "pw", "pw2", "密码不一致"},
                {"13900000002", "pw", "pw", "请同意用户协议和法律协议"},
        };
        for (String[] c : cases) {
            fill(register, c[0], c[1], c[2]);
            register.tvToRegister.performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // ticking twice unticks
        register.ivRegisterAgreement.performClick();
        // The second click reverts the first, so the agreement is unticked again.
        register.ivRegisterAgreement.performClick();
        register.tvToRegister.performClick();
        assertEquals("请同意用户协议和法律协议", ShadowToast.getTextOfLatestToast());
        // An empty server log shows that none of these refusals sent a request.
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        RegisterActivity register = openFrom(LoginActivityTest.open());
        register.tvRegisterAgreement.performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AgreementTextActivity.class.getName(), next.getComponent().getClassName());
    }
}
