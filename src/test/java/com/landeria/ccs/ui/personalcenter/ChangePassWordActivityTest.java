/*
 * Covers the change-password screen opened from a plain host. A correct old password with a new
 * one is saved, and the new one then works on the login screen. A wrong old password or an empty
 * new one is refused on the screen before any request. An old password the server no longer holds
 * is refused by the server.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.landeria.ccs.ui.other.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;
import server.Store;

public class ChangePassWordActivityTest extends MeTest {

    static ChangePassWordActivity open() {
        Activity host = host();
        ChangePassWordActivity.start(host);
        return startedBy(host, ChangePassWordActivity.class);
    }

    @Test
    public void theNewPasswordIsSavedAndThenLogsIn() throws Exception {
        signIn();
        ChangePassWordActivity screen = open();
        screen.etChangePasswordOld.setText("123456");
        screen.etChangePasswordNew.setText("abc789");
        screen.tvToSave.performClick();
        waitFor(screen::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // Tourist state drops the signed-in user locally, so the login screen can sign in again
        // with the new password.
        DataManager.Holder.INSTANCE.userDataBase.setTouristState();
        Activity host = host();
        LoginActivity.start(host);
        LoginActivity login = startedBy(host, LoginActivity.class);
        login.etLoginPhone.setText("13800000001");
        login.etLoginPassword.setText("abc789");
        login.tvLoginSignIn.performClick();
        waitFor(login::isFinishing);
        assertFalse(DataManager.Holder.INSTANCE.userDataBase.isTourist());
    }

    @Test
    public void aWrongOldPasswordOrAnEmptyNewOneIsRefused() throws Exception {
        Store.User user = signIn();
        ChangePassWordActivity screen = open();
        // The wrong old password is refused at once with no request; the null lastRequest below
        // shows that nothing was sent.
        screen.etChangePasswordOld.setText("654321");
        screen.etChangePasswordNew.setText("abc789");
        screen.tvToSave.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        screen.etChangePasswordOld.setText("123456");
        screen.etChangePasswordNew.setText("");
        screen.tvToSave.performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastRequest("/inter/home/updateMsg"));
        assertEquals("123456", user.user_pwd);
        assertFalse(screen.isFinishing());

        // the password was changed elsewhere: the one this phone kept is refused by the server too
        user.user_pwd = "elsewhere";
        screen.etChangePasswordNew.setText("abc789");
        screen.tvToSave.performClick();
        // The old field still holds 123456, which no longer matches the server's password, so the
        // server answers with a failure and keeps its password.
        waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("elsewhere", user.user_pwd);
        assertFalse(screen.isFinishing());
    }
}
