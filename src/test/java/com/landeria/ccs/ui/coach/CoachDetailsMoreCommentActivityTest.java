/*
 * Exercises the reply thread of one coaching comment against the in-process server store shared
 * through CoachTest. Each test seeds comments and replies straight into the store, opens the
 * thread with thread or from the board, and waits with settle until the activity's commentList
 * reaches the expected size. Row 0 is always the comment itself, shown from headerData, and later
 * rows are replies. Assertions read both the rendered rows and the store tables, so every action
 * is checked end to end.
 */
package com.landeria.ccs.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.landeria.ccs.widget.BottomEditTextPopup;
import com.landeria.ccs.widget.CenterSheetPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

public class CoachDetailsMoreCommentActivityTest extends CoachTest {

    Store.User me;
    Store.User other;

    /**
     * Signs other in first and me last, then gives me access to category 102. The tests expect
     * rows by me, and not rows by other, to offer deletion.
     */
    @Before
    public void signInWithAccess() {
        other = signIn("13800000002", "学员二");
        me = signIn("13800000001", "学员一");
        grant(me, "102");
    }

    /**
     * Starts the thread through the activity's own start method, opens the intent the host
     * captured, and waits until rows entries are loaded. rows counts the header too: a comment
     * with two replies gives 3.
     */
    CoachDetailsMoreCommentActivity thread(Map<String, Object> comment, int rows) throws Exception {
        CoachDetailsMoreCommentActivity.start(host(), "102", Store.text(comment.get("comment_id")));
        CoachDetailsMoreCommentActivity activity = open(CoachDetailsMoreCommentActivity.class, startedFromHost());
        settle(() -> activity.commentList.size() == rows);
        return activity;
    }

    /**
     * Rows from 1 onward are replies. The header at row 0 is read through headerData instead.
     */
    CoachDetailsMoreCommentBean.DetailBean reply(CoachDetailsMoreCommentActivity activity, int row) {
        return (CoachDetailsMoreCommentBean.DetailBean) activity.commentList.get(row);
    }

    /** Types the text into the bottom input that is open and sends it. */
    static void send(CoachDetailsMoreCommentActivity activity, String hint, String text) {
        // Fails if the open popup is not the bottom input. The hint check proves which author the
        // reply goes to before anything is sent.
        BottomEditTextPopup input = (BottomEditTextPopup) popup(activity);
        EditText box = input.findViewById(R.id.et_bottom_pop_input_box);
        assertEquals(hint, box.getHint().toString());
        box.setText(text);
        input.findViewById(R.id.bt_bottom_pop_send).performClick();
    }

    @Test
    public void theThreadShowsTheCommentAndItsReplies() throws Exception {
        // The store helper is given a non-empty path here, so the header must show its first
        // picture slot.
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "5", "/uploads/1.jpeg");
        reply(me, comment, "看第二节");
        reply(other, comment, "谢谢");
        CoachDetailsMoreCommentActivity activity = thread(comment, 3);

        View header = row(activity.rvCoachDetailsMoreComment, 0);
        assertEquals("学员二", text(header, R.id.tv_coach_details_name));
        assertEquals("第一章怎么学", text(header, R.id.tv_coach_details_con));
        // The comment count on the header is the number of replies, here 2.
        assertEquals("2", text(header, R.id.tv_coach_details_comments_num));
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_coach_details_pic_1).getVisibility());
        // The header's delete button is hidden because other wrote the comment, while me wrote row
        // 1 and other wrote row 2.
        assertEquals(View.GONE, header.findViewById(R.id.tv_coach_details_delete).getVisibility());

        View mine = row(activity.rvCoachDetailsMoreComment, 1);
        assertEquals("学员一", text(mine, R.id.tv_coach_details_name));
        assertEquals("看第二节", text(mine, R.id.tv_coach_details_con));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_coach_details_delete).getVisibility());
        assertEquals(View.GONE, row(activity.rvCoachDetailsMoreComment, 2).findViewById(R.id.tv_coach_details_delete).getVisibility());
    }

    @Test
    public void theCommentAndAReplyAreLikedAndUnliked() throws Exception {
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "1", "");
        reply(other, comment, "谢谢");
        CoachDetailsMoreCommentActivity activity = thread(comment, 2);
        // Liking the header sets is_up to 1 and adds the first coach_likes row.
        row(activity.rvCoachDetailsMoreComment, 0).findViewById(R.id.lin_coach_details_like).performClick();
        settle(() -> activity.headerData.getIs_up() == 1);
        assertEquals("1", text(row(activity.rvCoachDetailsMoreComment, 0), R.id.tv_coach_details_like_num));

        row(activity.rvCoachDetailsMoreComment, 1).findViewById(R.id.lin_coach_details_like).performClick();
        settle(() -> reply(activity, 1).getIs_up() == 1);
        assertEquals("1", text(row(activity.rvCoachDetailsMoreComment, 1), R.id.tv_coach_details_like_num));
        // One like for the header and one for the reply.
        assertEquals(2, server.store.table("coach_likes").size());

        // A second tap on the same reply unlikes it: is_up becomes 2, its count drops back to 0
        // and its like row is removed, leaving only the header's.
        row(activity.rvCoachDetailsMoreComment, 1).findViewById(R.id.lin_coach_details_like).performClick();
        settle(() -> reply(activity, 1).getIs_up() == 2);
        assertEquals("0", text(row(activity.rvCoachDetailsMoreComment, 1), R.id.tv_coach_details_like_num));
        assertEquals(1, server.store.table("coach_likes").size());
    }

    @Test
    public void aReplyToTheCommentAndOneToAReplyAreAdded() throws Exception {
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "1", "");
        Map<String, Object> first = reply(other, comment, "有人知道吗");
        CoachDetailsMoreCommentActivity activity = thread(comment, 2);
        // Tapping the header's reply count opens the input addressed to the comment's author. The
        // new reply is appended after the existing one, at row 2.
        row(activity.rvCoachDetailsMoreComment, 0).findViewById(R.id.lin_coach_details_comments_num).performClick();
        send(activity, "回复 学员二", "看第二节");
        settle(() -> activity.commentList.size() == 3);
        assertEquals("看第二节", text(row(activity.rvCoachDetailsMoreComment, 2), R.id.tv_coach_details_con));

        // Replying to row 1, which other wrote, again gives the hint "回复 学员二". The new row shows
        // me as its author.
        row(activity.rvCoachDetailsMoreComment, 1).findViewById(R.id.lin_coach_details_comments_num).performClick();
        send(activity, "回复 学员二", "第二节例题三");
        settle(() -> activity.commentList.size() == 4);
        assertEquals("学员一", text(row(activity.rvCoachDetailsMoreComment, 3), R.id.tv_coach_details_name));
        List<Map<String, Object>> replies = server.store.table("coach_replies");
        Map<String, Object> last = replies.get(replies.size() - 1);
        // A reply to a reply is stored with flag "2", and com_rep holds the reply_id of the reply
        // it answers.
        assertEquals("2", last.get("flag"));
        assertEquals(first.get("reply_id"), last.get("com_rep"));
    }

    @Test
    public void theAuthorDeletesOwnReplyThenTheCommentWhichClosesTheThreadAndLeavesTheBoard() throws Exception {
        Map<String, Object> comment = comment(me, "102", "第一章怎么学", "1", "");
        reply(me, comment, "自己顶一下");
        reply(other, comment, "看第二节");
        // Opened from the board rather than through thread, so the test can check that the board
        // refreshes once the thread closes.
        CoachDetailsActivity.start(host(), "102", "中级财务管理辅导");
        CoachDetailsActivity board = open(CoachDetailsActivity.class, startedFromHost());
        settle(() -> board.commentList.size() == 1);
        row(board.rvCoachDetails, 0).findViewById(R.id.tv_coach_details_more_comment).performClick();
        CoachDetailsMoreCommentActivity activity = open(CoachDetailsMoreCommentActivity.class, shadowOf(board).getNextStartedActivity());
        settle(() -> activity.commentList.size() == 3);
        // Row 1 is me's own reply. Deleting it needs the confirm button of the centre popup.
        row(activity.rvCoachDetailsMoreComment, 1).findViewById(R.id.tv_coach_details_delete).performClick();
        ((CenterSheetPopup) popup(activity)).tvConfirm.performClick();
        settle(() -> activity.commentList.size() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the deletion the remaining reply, now at row 1, is other's.
        assertEquals(other.user_id, reply(activity, 1).getUser_id());

        row(activity.rvCoachDetailsMoreComment, 0).findViewById(R.id.tv_coach_details_delete).performClick();
        ((CenterSheetPopup) popup(activity)).tvConfirm.performClick();
        // Deleting the header comment removes the comment and all of its replies from the store.
        settle(() -> server.store.where("coach_comments", "comment_id", comment.get("comment_id")).isEmpty());
        assertTrue(server.store.where("coach_replies", "comment_id", comment.get("comment_id")).isEmpty());
        // The thread then finishes itself, and the board reloads to an empty list.
        settle(() -> activity.isFinishing() && board.commentList.isEmpty());
    }

    @Test
    public void anotherUsersReplyOffersNoDeletion() throws Exception {
        Map<String, Object> comment = comment(me, "102", "第一章怎么学", "1", "");
        reply(other, comment, "看第二节");
        CoachDetailsMoreCommentActivity activity = thread(comment, 2);
        View theirs = row(activity.rvCoachDetailsMoreComment, 1);
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_coach_details_delete).getVisibility());
        // performClick is dispatched even to a GONE view, so the null popup shows that tapping
        // another user's reply gives no delete prompt.
        theirs.findViewById(R.id.tv_coach_details_delete).performClick();
        assertNull(popup(activity));
    }

    @Test
    public void theCommentsPictureOpensTheViewerAndItsVideoThePlayer() throws Exception {
        Map<String, Object> pictures = comment(other, "102", "", "2", "/uploads/1.jpeg,/uploads/2.jpeg");
        CoachDetailsMoreCommentActivity activity = thread(pictures, 1);
        // Both paths are given, so the second picture slot is shown, and tapping it opens the
        // image viewer popup.
        row(activity.rvCoachDetailsMoreComment, 0).findViewById(R.id.iv_coach_details_pic_2).performClick();
        assertTrue(popup(activity) instanceof ImageViewerPopupView);

        Map<String, Object> video = comment(other, "102", "看这个", "6", "/uploads/3.mp4");
        CoachDetailsMoreCommentActivity second = thread(video, 1);
        row(second.rvCoachDetailsMoreComment, 0).findViewById(R.id.iv_coach_details_video).performClick();
        Intent next = shadowOf(second).getNextStartedActivity();
        // The video path is stored relative. The player receives it prefixed with the server's
        // base URL.
        assertEquals(OnlyVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/uploads/3.mp4", next.getStringExtra("ONLY_VIDEO_PLAYER_URL"));
    }

    @Test
    public void repliesLoadPageByPage() throws Exception {
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "1", "");
        for (int i = 0; i < 12; i++) reply(other, comment, "回复" + i);
        // With 12 replies the first page gives 11 rows, the header plus 10 replies.
        CoachDetailsMoreCommentActivity activity = thread(comment, 11);
        // autoLoadMore returns true and triggers the next page. That page brings the last two
        // replies, so the list reaches 13 rows.
        assertTrue(activity.srlCoachDetailsMoreComment.autoLoadMore());
        settle(() -> activity.commentList.size() == 13);
        assertEquals("回复11", text(row(activity.rvCoachDetailsMoreComment, 12), R.id.tv_coach_details_con));
        // Once the last page is in, another autoLoadMore call returns false.
        assertTrue(!activity.srlCoachDetailsMoreComment.autoLoadMore());
    }
}
