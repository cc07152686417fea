/*
 * Tests OpenClassVideoActivity, the live open-class screen, against the test server and the chat
 * service used through LiveTest. enter fetches the open-class data, requires code 200 and starts
 * the activity with it. One test covers the whole screen: the stream address and playing state,
 * the two tabs, the chat history, the user's own message, another member joining and speaking,
 * danmaku sent from full screen, and the replay tab opening a replay. The other test checks that
 * removal from ROOM closes the screen with a toast.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.widget.LiveGsyVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OpenClassVideoActivityTest extends LiveTest {

    static final String ROOM = "200101";

    OpenClassVideoActivity enter() throws Exception {
        JumpOpenClassAuthBean open = get(JumpOpenClassAuthBean.class, "/inter/Publicclass/intoLiveRoom?admin_id=1");
        assertEquals(200, open.getCode());
        OpenClassVideoActivity.start(host(), open.getData());
        return opened(OpenClassVideoActivity.class);
    }

    @Test
    public void anOpenClassPlaysWithItsChatAndItsReplays() throws Exception {
        // Adds a second student, so a member other than the signed-in one can join ROOM and speak.
        server.store.addUser("13900000002", "123456").user_name = "学员乙";
        signIn("13900000001", "学员甲");
        OpenClassVideoActivity open = enter();
        assertEquals("rtmp://localhost/open/1", open.gsyLiveVideo.getUrl());
        waitFor(() -> open.isPlaying);
        // Once playback starts, the thumbnail cover is hidden.
        assertEquals(View.GONE, open.relLiveVideoThumb.getVisibility());
        assertEquals("聊天室", open.tabLiveVideo.getTabAt(0).getText());
        assertEquals("课程重播", open.tabLiveVideo.getTabAt(1).getText());

        OpenClassQuestionsFragment chat = open.chatFragment;
        assertEquals(View.GONE, chat.fraLiveQuestionsManagement.getVisibility());
        assertEquals("学员一：公开课开始了吗", row(chat.rvLiveQuestionsList, 0, R.id.tv_live_questions_con));
        chat.etLiveQuestionsInputBox.setText("来了");
        chat.btLiveQuestionsSend.performClick();
        // The history holds one message, so the own message makes 2, the other member joining
        // makes 3, and that member's message makes 4, at row 3.
        waitFor(() -> chat.messageList.size() == 2);
        assertEquals("学员甲：来了", row(chat.rvLiveQuestionsList, 1, R.id.tv_live_questions_con));
        // Heard collects what the second member receives, so the danmaku step can see that its
        // text reached another chat member.
        Heard other = new Heard();
        EMClient.getInstance().chatroomManager().joinChatRoomAs(ROOM, "13900000002", other);
        waitFor(() -> chat.messageList.size() == 3);
        say("13900000002", ROOM, "欢迎");
        waitFor(() -> chat.messageList.size() == 4);
        assertEquals("学员乙：欢迎", row(chat.rvLiveQuestionsList, 3, R.id.tv_live_questions_con));

        open.gsyLiveVideo.getFullscreenButton().performClick();
        // In full screen the current player is a separate LiveGsyVideoPlayer with its own danmaku
        // input; the text must both reach the other member and be drawn on that player.
        LiveGsyVideoPlayer full = (LiveGsyVideoPlayer) open.gsyLiveVideo.getCurrentPlayer();
        full.getEtDanmakuInputBox().setText("弹幕");
        full.getSendDanmakuButton().performClick();
        waitFor(() -> other.texts.contains("弹幕"));
        waitFor(() -> LiveVideoActivityTest.drawn(full).contains("弹幕"));

        // The replay tab is the second fragment. It lists two replays, and tapping row 1 opens the
        // second replay's video.
        OpenClassCourseReplayFragment replays = (OpenClassCourseReplayFragment) open.getSupportFragmentManager().getFragments().get(1);
        assertEquals(2, replays.rvOpenClassCourseReplayList.getAdapter().getItemCount());
        assertEquals("第二期：会计等式", row(replays.rvOpenClassCourseReplayList, 1, R.id.tv_open_class_course_replay_list_title));
        rowView(replays.rvOpenClassCourseReplayList, 1).performClick();
        OpenClassCourseReplayVideoActivity replay = opened(OpenClassCourseReplayVideoActivity.class);
        assertEquals("/upload/video/open-replay-2.mp4", replay.videoPlayer.getUrl());
    }

    @Test
    public void aKickedMemberIsToldSoAndTheOpenClassCloses() throws Exception {
        signIn("13900000001", "学员甲");
        OpenClassVideoActivity open = enter();
        asManager("/admin/broadcast/delChatUser", "chatroom_id=" + ROOM + "&username=13900000001");
        waitFor(open::isFinishing);
        assertEquals("您被踢出间", ShadowToast.getTextOfLatestToast());
    }
}
