/*
 * Drives the form for posting a coaching comment, from the board's post button through picking
 * media, uploading and posting. Media never passes through the real album: choose only checks that
 * AlbumActivity was started, and pick hands a file straight to the form's own result callback.
 * Tests assert on the form's fields, on toasts and on the store tables and request log of the
 * in-process server. Several tests remove a server route or clear entitlements to force a failure,
 * then check that the form stays open and nothing is stored.
 */
package com.landeria.ccs.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.widget.BottomSheetPopup;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.Store;

public class CoachPostCommentActivityTest extends CoachTest {

    Store.User me;
    CoachDetailsActivity board;

    @Before
    public void signInWithAccess() {
        me = signIn("13800000001", "学员一");
        grant(me, "102");
        // Granted up front, so tapping a media slot goes straight to the album instead of asking
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The board of category 102, and the form its post button opens. */
    CoachPostCommentActivity form() throws Exception {
        CoachDetailsActivity.start(host(), "102", "中级财务管理辅导");
        board = open(CoachDetailsActivity.class, startedFromHost());
        // Waits until the board has requested its comment list, so the board is loaded before the
        // post button is tapped.
        settle(() -> server.log.stream().anyMatch(line -> line.startsWith("/inter/commentarea/commentList")));
        board.tvCoachDetailsComment.performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals("102", next.getStringExtra("post_comment_category_id"));
        return open(CoachPostCommentActivity.class, next);
    }

    /** Taps the slot and, when the type sheet shows, chooses the item; the album picker opens. */
    static void choose(CoachPostCommentActivity form, View slot, String item) {
        slot.performClick();
        // A null item means no type sheet is expected, as for later slots once the first slot has
        // fixed the media type.
        if (item != null) {
            BottomSheetPopup sheet = (BottomSheetPopup) popup(form);
            for (int i = 0; i < sheet.linContent.getChildCount(); i++) {
                TextView row = (TextView) sheet.linContent.getChildAt(i);
                if (row.getText().toString().equals(item)) row.performClick();
            }
        }
        assertEquals(AlbumActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hands the file to the form's own result callback, as the album does when one is chosen. */
    static void pick(CoachPostCommentActivity form, AlbumFile file) {
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(file);
        // Calls the callback the form creates for the album, with a one-file list.
        form.createPickCallback().onResult(result);
    }

    static AlbumFile file(String name, String mime) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Image types get a real 8×8 PNG, so the form has a decodable picture to show. Other types
        // get a short fixed byte payload, and only the path and mime type matter to the form.
        if (mime.startsWith("image")) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            image.setRGB(1, 1, 0xff0000);
            ImageIO.write(image, "png", file);
        } else {
            Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        picked.setMimeType(mime);
        return picked;
    }

    List<Map<String, Object>> posted() {
        return server.store.where("coach_comments", "category_id", "102");
    }

    @Test
    public void textAndPicturesAreUploadedPostedAndShownOnTheBoard() throws Exception {
        CoachPostCommentActivity form = form();
        form.etCoachPostCommentContent.setText("看图");
        // The word count shows characters typed against the limit: two characters give "2/200".
        assertEquals("2/200", form.tvCoachPostCommentWordNum.getText().toString());
        choose(form, form.relCoachPostCommentPic1, "图片");
        pick(form, file("a.png", "image/png"));
        assertEquals(View.VISIBLE, form.ivCoachPostCommentPicClose1.getVisibility());
        // The slot no longer shows the placeholder drawable, so the picked picture was loaded into
        // it.
        assertNotEquals(R.mipmap.image_yjfk, shadowOf(form.ivCoachPostCommentPic1.getDrawable()).getCreatedFromResId());
        // Once pictures are chosen, later slots open the album without the type sheet.
        choose(form, form.relCoachPostCommentPic2, null);
        pick(form, file("b.png", "image/png"));
        choose(form, form.relCoachPostCommentPic3, null);
        pick(form, file("c.png", "image/png"));
        assertEquals(View.INVISIBLE, form.relCoachPostCommentPic4.getVisibility()); // three at most
        // Removing the middle picture leaves two. Slot 3 becomes an empty add slot again, visible
        // but without its close button.
        form.ivCoachPostCommentPicClose2.performClick();
        assertEquals(2, form.pictures.size());
        assertEquals(View.VISIBLE, form.relCoachPostCommentPic3.getVisibility());
        assertEquals(View.GONE, form.ivCoachPostCommentPicClose3.getVisibility());

        // Submitting uploads each picture first, then posts the comment and closes the form.
        form.tvCoachPostCommentSubmit.performClick();
        settle(form::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> comment = posted().get(0);
        assertEquals("5", comment.get("type"));
        assertEquals("看图", comment.get("comment_text"));
        // comment_path joins the uploaded paths with commas. Each path must match exactly one row
        // in the uploads table.
        String[] paths = ((String) comment.get("comment_path")).split(",");
        assertEquals(2, paths.length);
        for (String path : paths) assertEquals(1, server.store.where("uploads", "path", path).size());
        settle(() -> board.commentList.size() == 1);
        assertEquals(View.VISIBLE, row(board.rvCoachDetails, 0).findViewById(R.id.iv_coach_details_pic_2).getVisibility());
    }

    @Test
    public void aVideoTakesTheOnlySlotAndIsPostedWithoutText() throws Exception {
        CoachPostCommentActivity form = form();
        choose(form, form.relCoachPostCommentPic1, "视频");
        pick(form, file("v.mp4", "video/mp4"));
        // A picked video sets mediaType to 2 and hides the second slot, so a video is the only
        // attachment.
        assertEquals(2, form.mediaType);
        assertEquals(View.VISIBLE, form.ivCoachPostCommentPicClose1.getVisibility());
        assertEquals(View.INVISIBLE, form.relCoachPostCommentPic2.getVisibility());

        form.tvCoachPostCommentSubmit.performClick();
        settle(form::isFinishing);
        Map<String, Object> comment = posted().get(0);
        assertEquals("3", comment.get("type"));
        // The video post is stored with type "3" and without text.
        assertTrue(((String) comment.get("comment_path")).endsWith(".mp4"));
        settle(() -> board.commentList.size() == 1);
        assertEquals(View.VISIBLE, row(board.rvCoachDetails, 0).findViewById(R.id.rv_coach_details_video).getVisibility());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        CoachPostCommentActivity form = form();
        // Text of only spaces counts as empty. It is refused before any request is made, so no
        // commentReply call is logged.
        form.etCoachPostCommentContent.setText("   ");
        form.tvCoachPostCommentSubmit.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(server.log.stream().anyMatch(line -> line.startsWith("/inter/commentarea/commentReply")));
    }

    @Test
    public void aCancelledPickOrARemovedItemLeavesTheSlotToAddAgain() throws Exception {
        CoachPostCommentActivity form = form();
        choose(form, form.relCoachPostCommentPic1, "图片");
        // A cancelled pick shows "取消" and leaves mediaType at 0.
        form.createCancelCallback().onResult("");
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, form.mediaType);

        choose(form, form.relCoachPostCommentPic1, "视频");
        pick(form, file("v.mp4", "video/mp4"));
        // Removing the video resets mediaType to 0 and hides the close button. The type sheet then
        // shows again, so a picture can be chosen instead.
        form.ivCoachPostCommentPicClose1.performClick();
        assertEquals(0, form.mediaType);
        assertEquals(View.GONE, form.ivCoachPostCommentPicClose1.getVisibility());
        choose(form, form.relCoachPostCommentPic1, "图片");
    }

    @Test
    public void aDeniedPermissionOpensNoPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        CoachPostCommentActivity form = form();
        form.relCoachPostCommentPic1.performClick();
        ((TextView) ((BottomSheetPopup) popup(form)).linContent.getChildAt(0)).performClick();
        String[] asked = shadowOf(form).getLastRequestedPermission().requestedPermissions;
        shadowOf(form).getNextStartedActivity(); // the system's permission dialog
        // Replays the denial for both requested permissions with request code 101, the code this
        // test expects the form to have used.
        form.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求权限失败"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFailedUploadKeepsTheForm() throws Exception {
        CoachPostCommentActivity form = form();
        choose(form, form.relCoachPostCommentPic1, "图片");
        pick(form, file("a.png", "image/png"));
        // Without the upload route the picture upload fails, so the comment is never posted.
        server.routes.remove("/inter/path/test");
        form.tvCoachPostCommentSubmit.performClick();
        settle(() -> "上传出错".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aPostTheServerRefusesShowsItsReasonAndKeepsTheForm() throws Exception {
        CoachPostCommentActivity form = form();
        form.etCoachPostCommentContent.setText("还能发吗");
        // Clearing entitlements makes the server refuse the post. The toast shows the server's own
        // reason.
        server.store.table("entitlements").clear();
        form.tvCoachPostCommentSubmit.performClick();
        settle(() -> "未购买对应的课程".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(posted().isEmpty());
    }
}
