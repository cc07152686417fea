/*
 * Exercises OpenClassCourseReplayVideoActivity through LiveTest's helpers. watch fetches the
 * open-class data from the intoLiveRoom endpoint, starts the replay at the given index of its
 * replay list and returns the activity that was opened. The tests seed the server's
 * replay_comments table and sign in as a student or a manager. They then check the comment list,
 * loading older comments by pulling, posting a comment, the management entry that only managers
 * see, and how the screen reacts when a manager mutes or removes the viewer.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

public class OpenClassCourseReplayVideoActivityTest extends LiveTest {

    static final String ROOM = "300101";

    /**
     * The index selects an entry of getBlives, and the position from the same reply is passed
     * along with it; every test here passes 0.
     */
    OpenClassCourseReplayVideoActivity watch(int replay) throws Exception {
        JumpOpenClassAuthBean open = get(JumpOpenClassAuthBean.class, "/inter/Publicclass/intoLiveRoom?admin_id=1");
        OpenClassCourseReplayVideoActivity.start(host(), open.getData().getBlives().get(replay), open.getData().getPosition());
        return opened(OpenClassCourseReplayVideoActivity.class);
    }

    /**
     * Reads the content text of the comment row at the given position through LiveTest's row
     * helper.
     */
    String comment(OpenClassCourseReplayVideoActivity replay, int position) {
        return row(replay.rvOpenClassCourseReplayVideoComment, position, R.id.tv_live_questions_con);
    }

    @Test
    public void aReplayShowsItsCommentsOlderOnesOnPullingAndTakesANewOne() throws Exception {
        List<Map<String, Object>> comments = server.store.table("replay_comments");
        // Seeds ten comments, numbered 3 through 12, into ROOM; the first load shows exactly these
        // ten, with 3 at the top and 12 at the bottom.
        for (int i = 3; i <= 12; i++) {
            comments.add(Store.map("chatroom_message_id", String.valueOf(i), "chatroom_id", ROOM, "user_id", "1",
                    "user_name", "学员一", "message", "评论" + i));
        }
        signIn("13900000001", "学员甲");
        OpenClassCourseReplayVideoActivity replay = watch(0);
        assertEquals("/upload/video/open-replay-1.mp4", replay.videoPlayer.getUrl());
        waitFor(() -> replay.commentList.size() == 10);
        assertEquals("学员一：评论3", comment(replay, 0));
        assertEquals("学员一：评论12", comment(replay, 9));

        // Pulling down loads older comments above the others: the list grows from 10 to 12 and a
        // comment not seeded here becomes row 0. The second autoRefresh returns false, so no
        // further pull starts.
        replay.srlOpenClassCourseReplayVideoComment.autoRefresh();
        waitFor(() -> replay.commentList.size() == 12);
        assertEquals("学员一：讲得很清楚", comment(replay, 0));
        assertFalse(replay.srlOpenClassCourseReplayVideoComment.autoRefresh());

        replay.etOpenClassCourseReplayVideoInputBox.setText("好课");
        // The sent comment is appended as row 12 under the signed-in user's name. The input box is
        // cleared, and the server table gains the comment as its last row.
        replay.btOpenClassCourseReplayVideoSend.performClick();
        waitFor(() -> replay.commentList.size() == 13);
        assertEquals("学员甲：好课", comment(replay, 12));
        assertEquals("", replay.etOpenClassCourseReplayVideoInputBox.getText().toString());
        assertEquals("好课", comments.get(comments.size() - 1).get("message"));
    }

    @Test
    public void onlyManagersSeeTheManagementEntryAndItManagesTheReplayRoom() throws Exception {
        signIn("13900000001", "学员甲");
        // Student 13900000001 finds the management entry hidden. After signing in as 13800000001
        // and opening the replay again it is visible, and tapping it opens
        // LiveRoomManagementActivity for ROOM.
        assertEquals(View.GONE, watch(0).linOpenClassCourseReplayVideoManagement.getVisibility());
        signIn("13800000001", "学员一");
        OpenClassCourseReplayVideoActivity replay = watch(0);
        assertEquals(View.VISIBLE, replay.linOpenClassCourseReplayVideoManagement.getVisibility());
        replay.linOpenClassCourseReplayVideoManagement.performClick();
        assertEquals(ROOM, opened(LiveRoomManagementActivity.class).chatRoomId);
    }

    @Test
    public void aMutedViewerIsToldSoAndAKickedOneLeaves() throws Exception {
        signIn("13900000001", "学员甲");
        OpenClassCourseReplayVideoActivity replay = watch(0);
        // asManager calls the admin endpoint that mutes this user in ROOM, so the next send ends
        // in the muted toast instead of a new row.
        asManager("/admin/broadcast/setChatMuteUser", "chatroom_id=" + ROOM + "&username=13900000001");
        replay.etOpenClassCourseReplayVideoInputBox.setText("还能评论吗");
        replay.btOpenClassCourseReplayVideoSend.performClick();
        waitFor(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the user from ROOM reaches the open screen, which finishes and shows the
        // removal toast.
        asManager("/admin/broadcast/delChatUser", "chatroom_id=" + ROOM + "&username=13900000001");
        waitFor(replay::isFinishing);
        assertEquals("您被踢出间", ShadowToast.getTextOfLatestToast());
    }
}
