/*
 * Tests the feedback screen reached from the Me tab's feedback entry. Text and a contact phone,
 * with any pictures picked through the album activity, are stored in the server's feedback table.
 * Each picture is uploaded and the paths are joined with commas. The picture test grants camera
 * and storage permissions before any slot is clicked. Empty text or an empty phone is refused
 * before any request.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class FeedbackActivityTest extends MeTest {

    /**
     * Signs in first, so each test that calls it starts as a signed-in user.
     */
    FeedbackActivity open() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main).rootView.findViewById(R.id.lin_setting_feedback).performClick();
        return startedBy(main, FeedbackActivity.class);
    }

    /**
     * Clicking a slot must start the album activity; the helper then simulates picking the named
     * picture.
     */
    static void addPicture(FeedbackActivity screen, View slot, String name) throws Exception {
        slot.performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PersonalInfoFragmentTest.pick(PersonalInfoFragmentTest.picture(name));
    }

    @Test
    public void textPhoneAndPicturesAreStoredOnTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity screen = open();
        addPicture(screen, screen.relFeedbackPic1, "a.png");
        addPicture(screen, screen.relFeedbackPic2, "b.png");
        addPicture(screen, screen.relFeedbackPic3, "c.png");
        // The fourth slot appears after three pictures. Removing the second picture leaves two
        // files and hides the fourth slot again.
        assertEquals(View.VISIBLE, screen.relFeedbackPic4.getVisibility());
        screen.ivFeedbackPicClose2.performClick();
        assertEquals(2, screen.mAlbumFiles.size());
        assertEquals(View.INVISIBLE, screen.relFeedbackPic4.getVisibility());

        screen.etFeedbackContent.setText("播放卡顿");
        screen.etFeedbackTel.setText("13800000001");
        screen.tvFeedbackSubmit.performClick();
        waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = server.store.table("feedback").get(0);
        assertEquals("播放卡顿", stored.get("feedback_text"));
        assertEquals("13800000001", stored.get("feedback_tel"));
        // feedback_imgs holds one path per remaining picture, joined by commas, and each path
        // matches exactly one stored upload.
        String[] imgs = ((String) stored.get("feedback_imgs")).split(",");
        assertEquals(2, imgs.length);
        for (String img : imgs) assertEquals(1, server.store.where("uploads", "path", img).size());
    }

    @Test
    public void textAndPhoneAloneAreStoredWithTheCounterShowingTheLength() throws Exception {
        FeedbackActivity screen = open();
        screen.etFeedbackContent.setText("很好用");
        // The counter shows the text length out of 200: three characters give 3/200.
        assertEquals("3/200", screen.tvFeedbackWordNum.getText().toString());
        screen.etFeedbackTel.setText("13800000001");
        screen.tvFeedbackSubmit.performClick();
        waitFor(screen::isFinishing);
        List<Map<String, Object>> stored = server.store.table("feedback");
        assertEquals(1, stored.size());
        assertEquals("很好用", stored.get(0).get("feedback_text"));
        // With no pictures, feedback_imgs is stored as an empty string.
        assertEquals("", stored.get(0).get("feedback_imgs"));
    }

    @Test
    public void anEmptyTextOrPhoneIsRefused() throws Exception {
        FeedbackActivity screen = open();
        screen.etFeedbackTel.setText("13800000001");
        // The text is checked first, so an empty text is refused even when the phone is filled.
        screen.tvFeedbackSubmit.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        screen.etFeedbackContent.setText("很好用");
        screen.etFeedbackTel.setText("");
        screen.tvFeedbackSubmit.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a request, and nothing was stored.
        assertEquals(null, lastRequest("/inter/home/feedbackAdd"));
        assertTrue(server.store.table("feedback").isEmpty());
    }
}
