/*
 * Tests the chat page of the live screen. enter uses LiveTest's signIn, which also logs the chat
 * client in under the phone number, then opens the live screen and keeps its chat fragment for row
 * to read. Other members act through joinChatRoomAs and say, and the manager mutes or kicks
 * through asManager. The tests then check the message rows and the toasts.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Store;

public class LiveQuestionsFragmentTest extends LiveTest {

    /**
     * Every test uses room 100101, one of the rooms LiveTest empties before each test.
     */
    static final String ROOM = "100101";

    LiveQuestionsFragment chat;

    LiveVideoActivity enter(String tel, String name) throws Exception {
        LiveVideoActivity live = enterLive(signIn(tel, name));
        chat = live.chatFragment;
        return live;
    }

    /**
     * Reads a message row's text through LiveTest's helper, which first lays the list out at phone
     * size.
     */
    String row(int position) {
        return row(chat.rvLiveQuestionsList, position, R.id.tv_live_questions_con);
    }

    @Test
    public void chatShowsTheHistoryOwnMessagesAndOtherMembersWithTheirNames() throws Exception {
        server.store.addUser("13900000002", "123456").user_name = "学员乙";
        enter("13900000001", "学员甲");
        // A user who is not the room's manager gets no management entry.
        assertEquals(View.GONE, chat.fraLiveQuestionsManagement.getVisibility());
        // Row 0 is the message the room already holds on entry. Each later action adds one row,
        // and that is what the size waits count.
        assertEquals("学员一：老师好", row(0));

        chat.etLiveQuestionsInputBox.setText("老师好，我是甲");
        chat.btLiveQuestionsSend.performClick();
        waitFor(() -> chat.messages.size() == 2);
        assertEquals("学员甲：老师好，我是甲", row(1));
        assertEquals("", chat.etLiveQuestionsInputBox.getText().toString());

        // A second member joining adds a system row that names the member by user name, not by
        // phone.
        EMClient.getInstance().chatroomManager().joinChatRoomAs(ROOM, "13900000002", null);
        waitFor(() -> chat.messages.size() == 3);
        assertEquals("系统：学员乙 进入聊天室", row(2));
        say("13900000002", ROOM, "大家好");
        waitFor(() -> chat.messages.size() == 4);
        assertEquals("学员乙：大家好", row(3));
    }

    @Test
    public void aMutedMemberIsToldSoWhenSending() throws Exception {
        enter("13900000001", "学员甲");
        // Gson reads JSON numbers into a Map as Double, hence 200.0 for the manager's mute call.
        assertEquals(200.0, asManager("/admin/broadcast/setChatMuteUser", "chatroom_id=" + ROOM + "&username=13900000001").get("code"));
        chat.etLiveQuestionsInputBox.setText("还能说话吗");
        chat.btLiveQuestionsSend.performClick();
        waitFor(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // The refused message adds no row, so only the history row remains.
        assertEquals(1, chat.messages.size());
    }

    @Test
    public void aKickedMemberIsToldSoAndTheLiveScreenCloses() throws Exception {
        // a live screen left before leaves nothing listening to the room
        enter("13900000001", "学员甲").finish();
        // The first screen is destroyed by hand and removed from screens, so the kick reaches only
        // the second screen and its toast is counted exactly once.
        screens.remove(0).pause().stop().destroy();
        LiveVideoActivity live = enter("13900000001", "学员甲");
        // Clearing earlier toasts leaves only the kick's toast for the count below.
        ShadowToast.reset();
        asManager("/admin/broadcast/delChatUser", "chatroom_id=" + ROOM + "&username=13900000001");
        waitFor(live::isFinishing);
        assertEquals("您被踢出间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyTextAndUnknownMembersAreRefusedWithoutARow() throws Exception {
        enter("13900000001", "学员甲");
        // Send with an empty input box is refused with a toast before anything goes out.
        chat.btLiveQuestionsSend.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Phone 13900000009 has no user in the store, so joining with it shows a toast instead of
        // adding a join row.
        EMClient.getInstance().chatroomManager().joinChatRoomAs(ROOM, "13900000009", null);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, chat.messages.size());
    }

    @Test
    public void withoutAChatLoginJoiningTheRoomFails() throws Exception {
        Store.User user = signIn("13900000001", "学员甲");
        // Logging the chat client out after signIn makes the live screen try to join the room
        // without a chat login, which shows the join-failure toast.
        EMClient.getInstance().logout(true);
        enterLive(user);
        assertEquals("加入室失败", ShadowToast.getTextOfLatestToast());
    }
}
