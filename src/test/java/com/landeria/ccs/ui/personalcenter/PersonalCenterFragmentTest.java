/*
 * Tests the Me tab as a visitor and as a signed-in user. One test signs in through the tab's login
 * link, one signs out from the settings rows, and one checks the agreement and clear-cache rows.
 * The text helper reads any TextView in the tab's root view.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.AgreementTextActivity;
import com.landeria.ccs.ui.other.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;

public class PersonalCenterFragmentTest extends MeTest {

    static String text(PersonalCenterFragment me, int id) {
        return ((TextView) me.rootView.findViewById(id)).getText().toString();
    }

    @Test
    public void aVisitorLogsInFromTheTabThenSeesNamePhoneAndPoints() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        // Signed out, the tab shows the login link and hides the name.
        assertEquals(View.VISIBLE, me.tvPersonalCenterLogin.getVisibility());
        assertEquals(View.GONE, me.tvPersonalCenterName.getVisibility());

        me.tvPersonalCenterLogin.performClick();
        LoginActivity login = startedBy(main, LoginActivity.class);
        login.etLoginPhone.setText("13800000001");
        login.etLoginPassword.setText("123456");
        login.tvLoginSignIn.performClick();
        waitFor(login::isFinishing);

        // The seeded user has 80 points; the wait ends once the tab has fetched and shown them.
        waitFor(() -> text(me, R.id.tv_my_integral).equals("80"));
        assertEquals(View.GONE, me.tvPersonalCenterLogin.getVisibility());
        assertEquals("学员一", me.tvPersonalCenterName.getText().toString());
        assertEquals("13800000001", text(me, R.id.tv_personal_info_phone));
        // The chat sign-in runs after the app sign-in; once the agent state reaches 2, the chat
        // client reports the user's phone as its current user.
        waitFor(() -> DataManager.Holder.INSTANCE.cacheBase.getAgentState() == 2);
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void signingOutInSettingsReturnsTheTabToTheVisitor() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        waitFor(() -> text(me, R.id.tv_my_integral).equals("80"));
        assertEquals("学员一", me.tvPersonalCenterName.getText().toString());

        me.rootView.findViewById(R.id.lin_setting_sign_out).performClick();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Signing out leaves the app in visitor state and clears the phone and points shown on the
        // tab.
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());
        assertEquals(View.VISIBLE, me.tvPersonalCenterLogin.getVisibility());
        assertEquals(View.GONE, me.tvPersonalCenterName.getVisibility());
        assertEquals("", text(me, R.id.tv_personal_info_phone));
        assertEquals("0", text(me, R.id.tv_my_integral));

        // A second sign-out with no one signed in only shows the not-signed-in toast.
        me.rootView.findViewById(R.id.lin_setting_sign_out).performClick();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenTheAgreementAndClearTheCacheWithItsMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        me.rootView.findViewById(R.id.lin_setting_agreement).performClick();
        // startedBy asserts that the agreement row started AgreementTextActivity.
        startedBy(main, AgreementTextActivity.class);
        me.rootView.findViewById(R.id.lin_setting_clear_cache).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }
}
