/*
 * Tests the live video screen as a whole. The first two tests use LiveTest's enterLive, which
 * grants the course, asks the server for the room entry and builds LiveVideoActivity from the
 * intent start produced. The first test covers playing, the chat and teacher tabs, fullscreen, the
 * lock button and both kinds of back. The second sends a danmaku in fullscreen and checks that it
 * reaches another member, the player's drawing and the chat list. The third signs in through the
 * WeChat entry screen from the textbook gate, then enters the room from the home card and chats.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.HomeFragment;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.textbook.TextbookFragment;
import com.landeria.ccs.wxapi.WXEntryActivity;
import com.landeria.ccs.wxapi.WXEntryActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui2.FragmentSwitcher;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public class LiveVideoActivityTest extends LiveTest {

    @Test
    public void watchALiveClassWithChatAndTeacherTabsFullscreenLockAndBack() throws Exception {
        LiveVideoActivity live = enterLive(signIn("13900000001", "学员甲"));
        // The stream URL comes from the room data the server returned for course 101.
        assertEquals("rtmp://localhost/live/101", live.gsyLiveVideo.getUrl());
        waitFor(() -> live.isPlaying);
        assertEquals(2, live.tabLiveVideo.getTabCount());
        assertEquals("聊天室", live.tabLiveVideo.getTabAt(0).getText());
        assertEquals("老师介绍", live.tabLiveVideo.getTabAt(1).getText());
        // The teacher page is the second fragment the manager holds, matching the tab order.
        TeacherInfoFragment teacher = (TeacherInfoFragment) live.getSupportFragmentManager().getFragments().get(1);
        assertEquals("王老师", teacher.tvTeacherInfoName.getText().toString());

        // Fullscreen swaps in a separate player as the current player and requests landscape. The
        // danmaku entry is visible on that fullscreen player.
        live.gsyLiveVideo.getFullscreenButton().performClick();
        LiveGsyVideoPlayer full = (LiveGsyVideoPlayer) live.gsyLiveVideo.getCurrentPlayer();
        assertNotSame(live.gsyLiveVideo, full);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertEquals(View.VISIBLE, full.getTvSendDanmaku().getVisibility());

        // Each tap on the lock button toggles orientationUtils: the first tap disables it and the
        // second enables it again.
        full.findViewById(R.id.lock_screen).performClick();
        assertFalse(live.orientationUtils.isEnable());
        full.findViewById(R.id.lock_screen).performClick();
        assertTrue(live.orientationUtils.isEnable());

        // Back in fullscreen only leaves fullscreen. The screen stays open, portrait returns, and
        // the small player is current again with its danmaku entry hidden. Only the player's own
        // back button then finishes the screen.
        live.onBackPressed();
        waitFor(() -> live.gsyLiveVideo.getCurrentPlayer() == live.gsyLiveVideo);
        assertFalse(live.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertEquals(View.GONE, live.gsyLiveVideo.getTvSendDanmaku().getVisibility());
        live.gsyLiveVideo.getBackButton().performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void danmakuTypedInFullscreenGoesOutAsChatAndIsDrawnOnThePlayer() throws Exception {
        server.store.addUser("13900000002", "123456").user_name = "学员乙";
        LiveVideoActivity live = enterLive(signIn("13900000001", "学员甲"));
        waitFor(() -> live.isPlaying);
        // Heard collects the texts member 13900000002 receives, which lets the test see the
        // danmaku leave as a chat message.
        Heard other = new Heard();
        EMClient.getInstance().chatroomManager().joinChatRoomAs("100101", "13900000002", other);
        // Two rows: the room's history message and the second member's join row.
        waitFor(() -> live.chatFragment.messages.size() == 2);
        live.gsyLiveVideo.getFullscreenButton().performClick();
        LiveGsyVideoPlayer full = (LiveGsyVideoPlayer) live.gsyLiveVideo.getCurrentPlayer();
        // Idling lets the fullscreen player finish its posted setup before its danmaku views are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        full.getTvSendDanmaku().performClick();
        assertEquals(View.VISIBLE, full.getRelDanmakuLayout().getVisibility());
        full.getSendDanmakuButton().performClick();
        // An empty danmaku is refused with the same toast as empty chat text.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        full.getEtDanmakuInputBox().setText("讲得好");
        full.getSendDanmakuButton().performClick();
        // Sending hides the danmaku input layout.
        assertEquals(View.GONE, full.getRelDanmakuLayout().getVisibility());
        waitFor(() -> other.texts.contains("讲得好"));
        // drawn keeps only red items, so the text must be drawn in red on the player.
        waitFor(() -> drawn(full).contains("讲得好"));
        // Row 2 follows the history row and the join row, and shows the sender's user name before
        // the text.
        assertEquals("学员甲：讲得好", row(live.chatFragment.rvLiveQuestionsList, 2, R.id.tv_live_questions_con));
    }

    @Test
    public void aWeChatUserSignedInAtTheTextbookGateChatsInTheLiveRoomFromTheHomeCard() throws Exception {
        grant(server.store.userByTel("13800000001"), "101"); // the seeded WeChat user is bound to user 1
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        waitFor(() -> home.linHome.getVisibility() == View.VISIBLE); // the feed's flag 0: the live card shows
        main.navView.setSelectedItemId(R.id.navigation_textbook);
        shadowOf(Looper.getMainLooper()).idle();
        TextbookFragment books = (TextbookFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_textbook));
        waitFor(() -> books.lvTextBook.getCount() == 3);
        // Tapping the first textbook while signed out starts the login screen, and that screen
        // must show the WeChat button.
        books.lvTextBook.performItemClick(books.lvTextBook.getAdapter().getView(0, null, books.lvTextBook), 0, 0);
        LoginActivity login = opened(LoginActivity.class);
        assertEquals(View.VISIBLE, login.relWxLogin.getVisibility());

        // The callback screen gets an OK response with an auth code, and its baseUrl points at the
        // test server before create runs.
        ActivityController<WXEntryActivity> weChat = Robolectric.buildActivity(WXEntryActivity.class,
                WXEntryActivityTest.fromWeChat(BaseResp.ErrCode.ERR_OK, "wx-auth-bound"));
        weChat.get().baseUrl = server.url();
        weChat.create();
        // The login screen finishing is the sign that the WeChat sign-in went through.
        waitFor(login::isFinishing);

        main.navView.setSelectedItemId(R.id.navigation_home);
        home.relHomeLive.performClick();
        // The home card starts the live screen only after a server reply, so the test waits for a
        // started activity before opened builds it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LiveQuestionsFragment chat = opened(LiveVideoActivity.class).chatFragment;
        // The name shown is user 1's, because the WeChat account is bound to that user.
        assertEquals("学员一：老师好", row(chat.rvLiveQuestionsList, 0, R.id.tv_live_questions_con));
        chat.etLiveQuestionsInputBox.setText("我用微信登录了");
        chat.btLiveQuestionsSend.performClick();
        waitFor(() -> chat.messages.size() == 2);
        assertEquals("学员一：我用微信登录了", row(chat.rvLiveQuestionsList, 1, R.id.tv_live_questions_con));
    }

    /**
     * Collects the texts of the danmakus visible on the player, reading the items while holding
     * the collection's lock. Only red items are kept, and a null collection gives an empty list.
     */
    static List<String> drawn(LiveGsyVideoPlayer player) {
        List<String> texts = new ArrayList<>();
        Danmakus danmakus = (Danmakus) player.getDanmakuView().getCurrentVisibleDanmakus();
        if (danmakus != null) synchronized (danmakus.lock) {
            for (BaseDanmaku d : danmakus.items) if (d.textColor == Color.RED) texts.add(String.valueOf(d.text));
        }
        return texts;
    }
}
