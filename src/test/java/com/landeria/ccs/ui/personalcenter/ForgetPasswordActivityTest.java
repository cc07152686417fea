/*
 * Tests the forgot-password screen against the test server: a code is requested for a phone, and a
 * new password is then submitted with that code. open() reaches the screen through the login link
 * and keeps it in forget, and getCode() requests a code and reads it back from the server's
 * sms_codes table. Every test uses these two helpers in that order, and the @After step ends the
 * countdown and closes the screens so the next test starts clean.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.other.LoginActivityTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

public class ForgetPasswordActivityTest extends ServerTest {

    ForgetPasswordActivity forget;

    /** The forgot-password screen, opened from the login screen's link. */
    ForgetPasswordActivity open() {
        LoginActivity login = LoginActivityTest.open();
        login.tvLoginForgetPassword.performClick();
        // Opening the screen through the real link checks that the login screen starts
        // ForgetPasswordActivity, and builds the screen from that same intent.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    /** Asks for a code for the phone; returns the code the server sent (the SMS). */
    String getCode(String phone) throws Exception {
        forget.etForgetPasswordPhone.setText(phone);
        forget.tvForgetPasswordVerificationCodeGet.performClick();
        // The button's text changes to the countdown suffix only once a code was requested, so
        // this wait ends after the server has answered.
        waitFor(() -> forget.tvForgetPasswordVerificationCodeGet.getText().toString().endsWith("秒后再次发送"));
        List<Map<String, Object>> sms = server.store.where("sms_codes", "user_tel", phone);
        // Exactly one code row must exist for the phone, so the value returned here is the one the
        // screen's request produced.
        assertEquals(1, sms.size());
        return (String) sms.get(0).get("code");
    }

    @After
    public void stopCountdown() {
        // Setting the screen's counter to 0 through setNum ends a countdown begun by getCode
        // before the next test runs.
        if (forget != null) ForgetPasswordActivity.setNum(forget, 0);
        LoginActivityTest.closeAll();
    }

    @Test
    public void codeAndNewPasswordReplaceTheOldPassword() throws Exception {
        open();
        String code = getCode("13800000001");
        // While the countdown runs, the get-code button must not accept a second request.
        assertFalse(forget.tvForgetPasswordVerificationCodeGet.isClickable());
        forget.etForgetPasswordVerificationCode.setText(code);
        forget.etForgetPasswordPassword.setText("newpass");
        forget.tvToLogin.performClick();
        waitFor(forget::isFinishing);

        // Sign-in with the old password must now fail with the password-error toast and leave the
        // login screen open, while the new password signs in and finishes it.
        LoginActivity login = LoginActivityTest.signIn(this, "13800000001", "123456");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login = LoginActivityTest.signIn(this, "13800000001", "newpass");
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeOrOneSentToAnotherPhoneIsRefused() throws Exception {
        open();
        String code = getCode("13800000001");
        // This is any six-digit value other than the sent code: if the server happened to send
        // "000000", "111111" is used instead.
        forget.etForgetPasswordVerificationCode.setText(code.equals("000000") ? "111111" : "000000");
        forget.etForgetPasswordPassword.setText("newpass");
        // The log size is kept before the click so the check below proves that a wrong code is
        // refused without any request to the server.
        int served = server.log.size();
        forget.tvToLogin.performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(served, server.log.size());
        assertFalse(forget.isFinishing());
        assertEquals("123456", server.store.userByTel("13800000001").user_pwd);

        // the code came for this phone; the field then names another phone, whose owner was sent a code too
        server.store.addUser("13900000002", "theirs");
        // The code is still valid for the first phone, but the phone field now names a second user
        // who has a code of their own (424242, type "2").
        server.store.table("sms_codes").add(Store.map("user_tel", "13900000002", "type", "2", "code", "424242", "time", Store.now()));
        forget.etForgetPasswordVerificationCode.setText(code);
        forget.etForgetPasswordPhone.setText("13900000002");
        forget.tvToLogin.performClick();
        settle();
        // This time the upPwd request does reach the server, yet the other user's password stays
        // "theirs" and the screen stays open, so the server refuses a code sent to a different
        // phone.
        assertTrue(server.log.get(server.log.size() - 1).startsWith("/inter/login/upPwd "));
        assertEquals("theirs", server.store.userByTel("13900000002").user_pwd);
        assertFalse(forget.isFinishing());
    }

    @Test
    public void unknownPhoneGetsNoCode() throws Exception {
        open();
        forget.etForgetPasswordPhone.setText("13900000009");
        forget.tvForgetPasswordVerificationCodeGet.performClick();
        // The server's answer shows up only as a toast, so the wait is on any toast appearing.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号不存在", ShadowToast.getTextOfLatestToast());
        // No countdown starts for an unknown phone: the button stays clickable and no code row is
        // stored.
        assertTrue(forget.tvForgetPasswordVerificationCodeGet.isClickable());
        assertTrue(server.store.table("sms_codes").isEmpty());
    }
}
