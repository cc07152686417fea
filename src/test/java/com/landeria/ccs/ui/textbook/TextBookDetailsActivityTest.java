/*
 * Tests the textbook details screen: its audio tabs, its image grid with the full-screen viewer,
 * its video grid and the full-screen player. Each test grants the signed-in user some access to a
 * textbook, then opens the screen with open(), which waits until the server's reply has been
 * shown. Other tests cover a grant that starts on opening, an expired grant and a textbook with no
 * media.
 */
package com.landeria.ccs.ui.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import server.Store;

public class TextBookDetailsActivityTest extends ServerTest {

    /** The details screen as TextBookDetailsActivity.start opens it, once its reply was handled. */
    TextBookDetailsActivity open(String liveId, String name) throws Exception {
        // The plain activity is only there to call start(), whose intent is captured and used to
        // build the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TextBookDetailsActivity.start(from, liveId, name);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The log size is kept before the screen is built, so the wait knows its request was
        // served.
        int served = server.log.size();
        TextBookDetailsActivity activity = Robolectric.buildActivity(TextBookDetailsActivity.class, intent).setup().get();
        // Waiting for the refresh layout to become visible as well makes sure the reply was
        // applied, not only received.
        waitFor(() -> server.log.size() > served && activity.srlTextBookDetails.getVisibility() == View.VISIBLE);
        return activity;
    }

    TextBookDetailsActivity openWithAccess() throws Exception {
        // The grant for textbook 101 ends an hour from now, so access is current.
        TextbookFragmentTest.grant(this, signIn(), "101", "end", Store.now() + 3600);
        return open("101", "初级会计实务教材");
    }

    @Test
    public void eachRecordingHasATabThatLoadsItIntoTheAudioPlayer() throws Exception {
        TextBookDetailsActivity activity = openWithAccess();
        assertEquals(2, activity.tabTextBookDetailsAudio.getTabCount());
        assertEquals("第二章 音频", activity.tabTextBookDetailsAudio.getTabAt(1).getText().toString());
        // Before any tab is picked, the player holds the first recording.
        assertEquals(server.url() + "/upload/audio/101-1.mp3", activity.audioPlayer.getUrl());

        activity.tabTextBookDetailsAudio.getTabAt(1).select();
        // Selecting the second tab switches the player to the second recording's URL.
        assertEquals(server.url() + "/upload/audio/101-2.mp3", activity.audioPlayer.getUrl());
    }

    @Test
    public void tappingAnImageOpensTheViewerOnIt() throws Exception {
        TextBookDetailsActivity activity = openWithAccess();
        assertEquals(3, activity.rvTextBookDetailsImg.getChildCount());
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();

        ((ViewGroup) activity.rvTextBookDetailsImg.getChildAt(1)).getChildAt(0).performClick();
        // The viewer is added as the new last child of the content view, one more than before the
        // tap.
        View top = content.getChildAt(content.getChildCount() - 1);
        assertEquals(before + 1, content.getChildCount());
        assertTrue(top instanceof ImageViewerPopupView);
        ViewPager pager = (ViewPager) ((ViewGroup) top).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // The viewer shows all 3 images and opens on the tapped one, index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void tappingAVideoOpensTheFullScreenPlayerWithItsAddress() throws Exception {
        TextBookDetailsActivity activity = openWithAccess();
        assertEquals(2, activity.tabTextBookDetailsVideo.getTabCount());
        assertEquals(2, activity.rvTextBookDetailsVideo.getChildCount());
        View second = activity.rvTextBookDetailsVideo.getChildAt(1);
        assertEquals("第二章 讲解", ((android.widget.TextView) second.findViewById(R.id.tv_grid_list_video_title)).getText().toString());

        second.findViewById(R.id.iv_grid_list_video_pic).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlyVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player gets the tapped video's full server address in its extra.
        assertEquals(server.url() + "/upload/video/101-2.mp4", next.getStringExtra("ONLY_VIDEO_PLAYER_URL"));
    }

    @Test
    public void enteringStartsAGrantedTimeThatHadNotStarted() throws Exception {
        // This grant has a duration of a day but no start or end.
        TextbookFragmentTest.grant(this, signIn(), "102", "duration", 86400);
        long before = Store.now();
        TextBookDetailsActivity activity = open("102", "中级财务管理教材");
        assertEquals(1, activity.tabTextBookDetailsAudio.getTabCount());
        Map<String, Object> grant = server.store.entitlement("1", "102");
        long end = Long.parseLong(Store.text(grant.get("end")));
        // Opening the screen starts the day: the stored end falls between the time before opening
        // plus 86400 seconds and now plus 86400 seconds.
        assertTrue(end >= before + 86400 && end <= Store.now() + 86400);
    }

    @Test
    public void withoutAccessTheServerGivesNoMedia() throws Exception {
        // The grant ended a second ago, so the screen opens with no audio, images, video or player
        // URL.
        TextbookFragmentTest.grant(this, signIn(), "101", "start", Store.now() - 10, "end", Store.now() - 1);
        TextBookDetailsActivity activity = open("101", "初级会计实务教材");
        assertEquals(0, activity.tabTextBookDetailsAudio.getTabCount());
        assertEquals(0, activity.rvTextBookDetailsImg.getChildCount());
        assertEquals(0, activity.tabTextBookDetailsVideo.getTabCount());
        assertNull(activity.audioPlayer.getUrl());
    }

    @Test
    public void aTextbookWithoutMediaShowsEmptyLists() throws Exception {
        // Textbook 103 is granted with no extra fields; the server has no media for it, so all
        // lists stay empty.
        TextbookFragmentTest.grant(this, signIn(), "103");
        TextBookDetailsActivity activity = open("103", "税法一教材");
        assertEquals(0, activity.tabTextBookDetailsAudio.getTabCount());
        assertEquals(0, activity.tabTextBookDetailsVideo.getTabCount());
        assertEquals(0, activity.rvTextBookDetailsVideo.getChildCount());
    }
}
