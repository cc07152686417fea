/*
 * Checks the nickname screen. A new nickname entered from the Me tab is saved on the server and in
 * the local user record, and shows in both the tab's header and its info row. An empty field is
 * refused on the screen before any request. A field holding only spaces passes the screen and is
 * refused by the server.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;
import server.Store;

public class ChangeUserNameActivityTest extends MeTest {

    @Test
    public void theNewNicknameIsSavedAndShownOnTheTab() throws Exception {
        Store.User user = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        me.rootView.findViewById(R.id.lin_personal_info_name).performClick();
        ChangeUserNameActivity screen = startedBy(main, ChangeUserNameActivity.class);

        screen.etChangeUserName.setText("新昵称");
        screen.tvToSave.performClick();
        waitFor(screen::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", user.user_name);
        assertEquals("新昵称", DataManager.Holder.INSTANCE.userDataBase.getUserName());
        assertEquals("新昵称", me.tvPersonalCenterName.getText().toString());
        assertEquals("新昵称", ((TextView) me.rootView.findViewById(R.id.tv_personal_info_name)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsRefusedHereAndByTheServer() throws Exception {
        Store.User user = signIn();
        Activity host = host();
        ChangeUserNameActivity.start(host);
        ChangeUserNameActivity screen = startedBy(host, ChangeUserNameActivity.class);
        // Nothing was typed, so the screen refuses without sending a request.
        screen.tvToSave.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastRequest("/inter/home/updateMsg"));

        screen.etChangeUserName.setText("   ");
        // Toasts are cleared so that the wait sees the server's reply rather than the earlier
        // refusal.
        ShadowToast.reset();
        screen.tvToSave.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        // The server kept the original name.
        assertEquals("学员一", user.user_name);
        assertFalse(screen.isFinishing());
    }
}
