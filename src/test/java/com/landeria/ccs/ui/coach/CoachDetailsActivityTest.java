/*
 * Exercises the coaching comment board for category 102 as user 1, who has access, with user 2
 * writing the other comments. Each test seeds comments and replies through the CoachTest helpers
 * and opens the board through board(). board() starts it from the host and settles until the list
 * holds the expected number of comments. The test then checks rows, popups, started screens and
 * the server tables. Rows are listed newest first, so later-seeded comments sit at lower indexes.
 */
package com.landeria.ccs.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.landeria.ccs.ui.other.VideoThumbBitmapIntentService;
import com.landeria.ccs.widget.BottomEditTextPopup;
import com.landeria.ccs.widget.CenterSheetPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import app.ui2.ParseUtils;
import server.Store;

public class CoachDetailsActivityTest extends CoachTest {

    /**
     * me is the author whose own comments and replies get delete controls, and other writes the
     * rest.
     */
    Store.User me;
    Store.User other;

    /**
     * Signing me in last leaves user 1 as the stored session, and only me is granted category 102.
     */
    @Before
    public void signInWithAccess() {
        other = signIn("13800000002", "学员二");
        me = signIn("13800000001", "学员一");
        grant(me, "102");
    }

    CoachDetailsActivity board(int comments) throws Exception {
        CoachDetailsActivity.start(host(), "102", "中级财务管理辅导");
        CoachDetailsActivity activity = open(CoachDetailsActivity.class, startedFromHost());
        // comments is the size the list must reach, and the paging test shows that the first page
        // holds at most 10.
        settle(() -> activity.commentList.size() == comments);
        return activity;
    }

    @Test
    public void theBoardShowsEachCommentWithItsAuthorCountsMediaAndReplies() throws Exception {
        // Type 5 with two picture paths, one reply from me, and no likes.
        Map<String, Object> first = comment(other, "102", "第一章怎么学", "5", "/uploads/1.jpeg,/uploads/2.jpeg");
        reply(me, first, "先看例题");
        comment(me, "102", "谢谢老师", "1", "");
        CoachDetailsActivity activity = board(2);
        assertEquals("中级财务管理辅导", activity.titleView.getText().toString());

        // Row 0 is the comment seeded last, which is the newest.
        View mine = row(activity.rvCoachDetails, 0);
        assertEquals("学员一", text(mine, R.id.tv_coach_details_name));
        assertEquals("谢谢老师", text(mine, R.id.tv_coach_details_con));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_coach_details_delete).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.lin_coach_details_pics).getVisibility());

        View theirs = row(activity.rvCoachDetails, 1);
        assertEquals("学员二", text(theirs, R.id.tv_coach_details_name));
        // create_time is in seconds, so it is multiplied by 1000 before formatting in the default
        // time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Long) first.get("create_time") * 1000L),
                text(theirs, R.id.tv_coach_details_time));
        assertEquals("第一章怎么学", text(theirs, R.id.tv_coach_details_con));
        assertEquals("0", text(theirs, R.id.tv_coach_details_like_num));
        assertEquals("1", text(theirs, R.id.tv_coach_details_comments_num));
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_coach_details_delete).getVisibility());
        // Two pictures show the second slot, and the third is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.iv_coach_details_pic_2).getVisibility());
        assertEquals(View.INVISIBLE, theirs.findViewById(R.id.iv_coach_details_pic_3).getVisibility());
        LinearLayout replies = theirs.findViewById(R.id.lin_coach_details_replies);
        assertEquals("学员一：先看例题", ((TextView) replies.getChildAt(0)).getText().toString());
    }

    @Test
    public void pullToRefreshAndLoadMoreWalkThePages() throws Exception {
        // Twelve comments against a first page of ten. One load-more fetches the last two, and
        // then no more is loaded.
        for (int i = 0; i < 12; i++) comment(other, "102", "问题" + i, "1", "");
        CoachDetailsActivity activity = board(10);
        assertTrue(activity.srlCoachDetails.autoLoadMore());
        settle(() -> activity.commentList.size() == 12);
        assertFalse(activity.srlCoachDetails.autoLoadMore()); // the last page was loaded
        // Texts come back URL-encoded, and the oldest seeded text ends the list at index 11.
        assertEquals("问题0", ParseUtils.urlDecode(activity.commentList.get(11).getComment_text()));

        comment(other, "102", "新问题", "1", "");
        // A refresh reloads from the first page, so the list drops back to ten with the new
        // comment first.
        activity.srlCoachDetails.autoRefresh();
        settle(() -> activity.commentList.size() == 10 && ParseUtils.urlDecode(activity.commentList.get(0).getComment_text()).equals("新问题"));
    }

    @Test
    public void likeAndUnlikeFlipTheIconAndTheCount() throws Exception {
        comment(other, "102", "第一章怎么学", "1", "");
        CoachDetailsActivity activity = board(1);
        // The first tap sets is_up to 1 and the count to 1. The second tap sets is_up to 2, which
        // shows as not liked, and removes the server row.
        row(activity.rvCoachDetails, 0).findViewById(R.id.lin_coach_details_like).performClick();
        settle(() -> activity.commentList.get(0).getIs_up() == 1);
        View row = row(activity.rvCoachDetails, 0);
        assertEquals("1", text(row, R.id.tv_coach_details_like_num));
        // The icon is identified by the resource its drawable was created from.
        assertEquals(R.mipmap.icon_confirm_like, shadowOf(((ImageView) row.findViewById(R.id.iv_coach_details_like)).getDrawable()).getCreatedFromResId());
        assertEquals(1, server.store.table("coach_likes").size());

        row.findViewById(R.id.lin_coach_details_like).performClick();
        settle(() -> activity.commentList.get(0).getIs_up() == 2);
        row = row(activity.rvCoachDetails, 0);
        assertEquals("0", text(row, R.id.tv_coach_details_like_num));
        assertEquals(R.mipmap.icon_normal_like, shadowOf(((ImageView) row.findViewById(R.id.iv_coach_details_like)).getDrawable()).getCreatedFromResId());
        assertTrue(server.store.table("coach_likes").isEmpty());
    }

    @Test
    public void aReplyTypedInTheBottomInputIsAdded() throws Exception {
        comment(other, "102", "第一章怎么学", "1", "");
        CoachDetailsActivity activity = board(1);
        // Tapping the reply count opens the bottom input, addressed to the comment's author.
        row(activity.rvCoachDetails, 0).findViewById(R.id.lin_coach_details_comments_num).performClick();
        BottomEditTextPopup input = (BottomEditTextPopup) popup(activity);
        EditText box = input.findViewById(R.id.et_bottom_pop_input_box);
        assertEquals("回复 学员二", box.getHint().toString());
        box.setText("看第二节");
        input.findViewById(R.id.bt_bottom_pop_send).performClick();
        // reply_num is a string, so the wait compares text.
        settle(() -> "1".equals(activity.commentList.get(0).getReply_num()));
        LinearLayout replies = row(activity.rvCoachDetails, 0).findViewById(R.id.lin_coach_details_replies);
        assertEquals("学员一：看第二节", ((TextView) replies.getChildAt(0)).getText().toString());
        // The newest stored reply's reply_object is the comment author's id.
        assertEquals(other.user_id, server.store.table("coach_replies").get(server.store.table("coach_replies").size() - 1).get("reply_object"));
    }

    @Test
    public void onlyTheAuthorDeletesACommentAndOnlyAfterConfirming() throws Exception {
        comment(other, "102", "第一章怎么学", "1", "");
        comment(me, "102", "谢谢老师", "1", "");
        CoachDetailsActivity activity = board(2);
        // Row 1 is the other user's older comment, and it has no delete control.
        assertEquals(View.GONE, row(activity.rvCoachDetails, 1).findViewById(R.id.tv_coach_details_delete).getVisibility());

        row(activity.rvCoachDetails, 0).findViewById(R.id.tv_coach_details_delete).performClick();
        CenterSheetPopup confirm = (CenterSheetPopup) popup(activity);
        // Cancelling closes the popup and leaves both comments on the server.
        confirm.tvCancel.performClick();
        assertNull(popup(activity));
        assertEquals(2, server.store.where("coach_comments", "category_id", "102").size());

        row(activity.rvCoachDetails, 0).findViewById(R.id.tv_coach_details_delete).performClick();
        ((CenterSheetPopup) popup(activity)).tvConfirm.performClick();
        // After confirming, only the other user's comment remains on the board and on the server.
        settle(() -> activity.commentList.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("学员二", activity.commentList.get(0).getUser_name());
        assertEquals(1, server.store.where("coach_comments", "category_id", "102").size());
    }

    @Test
    public void onlyTheAuthorsOwnReplyOffersDeletion() throws Exception {
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "1", "");
        reply(other, comment, "我自己顶一下");
        reply(me, comment, "看第二节");
        CoachDetailsActivity activity = board(1);
        LinearLayout replies = row(activity.rvCoachDetails, 0).findViewById(R.id.lin_coach_details_replies);
        // Replies keep creation order. The other user's reply opens nothing, while user 1's own
        // reply at index 1 opens the delete confirmation.
        replies.getChildAt(0).performClick();
        assertNull(popup(activity));

        replies.getChildAt(1).performClick();
        ((CenterSheetPopup) popup(activity)).tvConfirm.performClick();
        // One reply remains after the delete, and it is the other user's.
        settle(() -> "1".equals(activity.commentList.get(0).getReply_num()));
        assertEquals(other.user_id, activity.commentList.get(0).getReply().get(0).getUser_id());
        assertEquals(1, server.store.table("coach_replies").stream().filter(r -> r.get("comment_id").equals(comment.get("comment_id"))).count());
    }

    @Test
    public void aBlockedCommentShowsOnlyTheNotice() throws Exception {
        // The stored row is marked is_del 1 after seeding, so the board hides its pictures, its
        // counts and the more link.
        comment(other, "102", "广告", "2", "/uploads/1.jpeg").put("is_del", "1");
        CoachDetailsActivity activity = board(1);
        View row = row(activity.rvCoachDetails, 0);
        assertEquals("此信息已被屏蔽", text(row, R.id.tv_coach_details_con));
        assertEquals(View.GONE, row.findViewById(R.id.lin_coach_details_pics).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lin_coach_details_info_num).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_coach_details_more_comment).getVisibility());
    }

    @Test
    public void moreOpensTheCommentsThread() throws Exception {
        Map<String, Object> comment = comment(other, "102", "第一章怎么学", "1", "");
        CoachDetailsActivity activity = board(1);
        row(activity.rvCoachDetails, 0).findViewById(R.id.tv_coach_details_more_comment).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachDetailsMoreCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("category_id"));
        assertEquals(comment.get("comment_id"), next.getStringExtra("comment_id"));
    }

    @Test
    public void aPictureOpensTheViewerAndAVideoTheFullScreenPlayer() throws Exception {
        comment(other, "102", "", "2", "/uploads/1.jpeg,/uploads/2.jpeg");
        comment(other, "102", "", "3", "/uploads/3.mp4");
        CoachDetailsActivity activity = board(2);
        // Rows come newest first, so the picture comment is row 1. Tapping its second picture
        // opens the viewer on page 1 of 2.
        row(activity.rvCoachDetails, 1).findViewById(R.id.iv_coach_details_pic_2).performClick();
        ImageViewerPopupView viewer = (ImageViewerPopupView) popup(activity);
        ViewPager pages = (ViewPager) viewer.getChildAt(0);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(2, pages.getAdapter().getCount());

        RecyclerView videos = row(activity.rvCoachDetails, 0).findViewById(R.id.rv_coach_details_video);
        // Video paths are stored relative, and the player receives them joined to the server URL.
        row(videos, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlyVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/uploads/3.mp4", next.getStringExtra("ONLY_VIDEO_PLAYER_URL"));
    }

    @Test
    public void aVideosThumbnailComesFromTheThumbnailService() throws Exception {
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // The frame is registered for the full URL at 1,000,000 microseconds, so a frame request
        // for that URL yields this bitmap.
        ShadowMediaMetadataRetriever.addFrame(server.url() + "/uploads/3.mp4", new HashMap<>(), 1000000, frame);
        comment(other, "102", "", "3", "/uploads/3.mp4");
        CoachDetailsActivity activity = board(1);
        // Binding the row is what requests the thumbnail, so the row is fetched before the started
        // service is read.
        row(activity.rvCoachDetails, 0);
        Intent request = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(VideoThumbBitmapIntentService.class.getName(), request.getComponent().getClassName());
        // The started service is built and given the request by hand. The thumbnail then lands
        // under the relative path.
        Robolectric.buildService(VideoThumbBitmapIntentService.class, request).create().startCommand(0, 1);
        settle(() -> activity.videoThumbnails.get("/uploads/3.mp4") != null);
        assertTrue(activity.videoThumbnails.get("/uploads/3.mp4").sameAs(frame));
    }
}
