/*
 * Tests changing the signed-in user's phone. The new number, with the SMS code sent for it, is
 * saved on the server, in the local user record and on the Me tab. A wrong code is refused by the
 * screen, an expired code by the server, and a number already registered gets no code. The screen
 * keeps the code it received in verificationCode, which the tests read in order to type it in.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;
import server.Store;

public class ChangePhoneActivityTest extends MeTest {

    /**
     * Returns with the phone entered and the code already received, ready for a code to be typed.
     */
    static ChangePhoneActivity withCode(String phone) throws Exception {
        Activity host = host();
        ChangePhoneActivity.start(host);
        ChangePhoneActivity screen = startedBy(host, ChangePhoneActivity.class);
        screen.etChangePhone.setText(phone);
        screen.tvChangePhoneVerificationCodeGet.performClick();
        waitFor(() -> !screen.verificationCode.isEmpty());
        return screen;
    }

    @Test
    public void theNewPhoneIsSavedWithTheSmsCode() throws Exception {
        Store.User user = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        me.rootView.findViewById(R.id.lin_personal_info_phone).performClick();
        ChangePhoneActivity screen = startedBy(main, ChangePhoneActivity.class);
        screen.etChangePhone.setText("13900000002");
        screen.tvChangePhoneVerificationCodeGet.performClick();
        waitFor(() -> !screen.verificationCode.isEmpty());

        screen.etChangePhoneVerificationCode.setText(screen.verificationCode);
        screen.tvToSave.performClick();
        waitFor(screen::isFinishing);
        // The update request carries the code as a code= parameter.
        assertTrue(lastRequest("/inter/home/updateMsg").contains("code=" + screen.verificationCode));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000002", user.user_tel);
        assertEquals("13900000002", DataManager.Holder.INSTANCE.userDataBase.getUserTel());
        // The Me tab shows the new number without being reopened.
        assertEquals("13900000002", ((TextView) me.rootView.findViewById(R.id.tv_personal_info_phone)).getText().toString());
    }

    @Test
    public void aWrongOrExpiredCodeIsRefused() throws Exception {
        Store.User user = signIn();
        ChangePhoneActivity screen = withCode("13900000002");
        // Picks a code that differs from the received one: 000000, or 111111 if 000000 is the
        // received code.
        screen.etChangePhoneVerificationCode.setText("000000".equals(screen.verificationCode) ? "111111" : "000000");
        screen.tvToSave.performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastRequest("/inter/home/updateMsg"));

        // a code past its lifetime passes the screen's check but not the server's
        screen.etChangePhoneVerificationCode.setText(screen.verificationCode);
        // Moving the stored code's time back an hour expires it, so only the server's check can
        // fail.
        server.store.where("sms_codes", "user_tel", "13900000002").get(0).put("time", Store.now() - 3600);
        // Toasts are cleared so that the wait sees the server's reply, not the earlier refusal.
        ShadowToast.reset();
        screen.tvToSave.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        // The server kept the old number.
        assertEquals("13800000001", user.user_tel);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPhoneThatIsAlreadyRegisteredGetsNoCode() throws Exception {
        signIn();
        // Another user already holds this number, so asking for a code for it fails.
        server.store.addUser("13900000004", "x");
        Activity host = host();
        ChangePhoneActivity.start(host);
        ChangePhoneActivity screen = startedBy(host, ChangePhoneActivity.class);
        screen.etChangePhone.setText("13900000004");
        screen.tvChangePhoneVerificationCodeGet.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号已存在", ShadowToast.getTextOfLatestToast());
        // No code arrived, so nothing could be entered.
        assertEquals("", screen.verificationCode);
    }
}
