/*
 * Tests AdvertDetailsActivity. open launches it from a plain host activity, takes the intent that
 * launch started, builds the activity from that intent and waits until its refresh layout is
 * visible, which marks the details as loaded. The tests cover a picture advert, a video advert
 * with title and text, an unknown id that leaves the bean null, and the share popup. Shares are
 * counted by the WeChat SDK's log lines, because the app itself cannot be reached here.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.widget.BottomSheetPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.ui.WxShareManager;

public class AdvertDetailsActivityTest extends ServerTest {

    /** Opens the advert as a banner or hot-list tap does and waits for its details. */
    AdvertDetailsActivity open(String advertId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdvertDetailsActivity.launch(host, advertId, "/upload/advert/" + advertId + ".jpg");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AdvertDetailsActivity activity = Robolectric.buildActivity(AdvertDetailsActivity.class, intent).setup().get();
        // The unknown-id test also goes through this wait, so the layout becomes visible even when
        // no advert is found.
        waitFor(() -> activity.srlTextBookDetails.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void pictureAdvertShowsItsPicture() throws Exception {
        AdvertDetailsActivity activity = open("1");
        assertEquals("春季班开课", activity.advertBean.getAdvert_title());
        assertEquals(View.VISIBLE, activity.ivAdvertDetails.getVisibility());
        assertEquals(View.GONE, activity.gsyVodVideo.getVisibility());
    }

    @Test
    public void videoAdvertShowsItsVideoWithTitleAndText() throws Exception {
        AdvertDetailsActivity activity = open("5");
        assertEquals(View.GONE, activity.ivAdvertDetails.getVisibility());
        assertEquals(View.VISIBLE, activity.gsyVodVideo.getVisibility());
        assertEquals(server.url() + "/upload/video/advert-5.mp4", activity.gsyVodVideo.getUrl());
        assertEquals("备考经验分享", activity.tvTextBookDetailsTitle.getText().toString());
        assertEquals("三个月通过初级会计。", activity.tvTextBookDetailsSubheading.getText().toString());
    }

    @Test
    public void unknownAdvertShowsNothing() throws Exception {
        AdvertDetailsActivity activity = open("99");
        assertNull(activity.advertBean);
        assertEquals("", activity.tvTextBookDetailsTitle.getText().toString());
    }

    /**
     * Taps the title bar's right image and returns the popup if it was added as the last child of
     * the content frame, else null.
     */
    BottomSheetPopup sharePopup(AdvertDetailsActivity activity) {
        activity.getRightImage().performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BottomSheetPopup ? (BottomSheetPopup) last : null;
    }

    @Test
    public void shareOffersFriendAndMomentsThroughWeChat() throws Exception {
        AdvertDetailsActivity first = open("4");
        BottomSheetPopup popup = sharePopup(first);
        ViewGroup rows = popup.findViewById(R.id.lin_pop_share_content);
        // The share popup has two rows: index 0 shares to a friend and index 1 to moments.
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick(); // friend
        assertEquals("考试大纲解读", WxShareManager.instance.currentMessage.getTitle());
        assertEquals("http://127.0.0.1/advert/4", WxShareManager.instance.currentMessage.getURL());
        // Choosing a row detaches the popup, builds a message on WxShareManager from the advert's
        // title and a URL built from its id, and asks the SDK to send it, without starting any
        // activity.
        assertNull(popup.getParent());
        assertEquals(1, weChatSends()); // the SDK refuses: WeChat is not installed here
        assertNull(shadowOf(first).getNextStartedActivity());

        AdvertDetailsActivity second = open("5");
        popup = sharePopup(second);
        ((ViewGroup) popup.findViewById(R.id.lin_pop_share_content)).getChildAt(1).performClick(); // moments
        assertEquals("http://127.0.0.1/advert/5", WxShareManager.instance.currentMessage.getURL());
        // The count covers the whole test, so the second share raises it from 1 to 2.
        assertEquals(2, weChatSends());
    }

    /** Shares the WeChat SDK was asked to send. */
    static long weChatSends() {
        // Each send request leaves one log entry under the SDK's tag that begins with sendReq, so
        // the count follows share attempts even when the send itself is refused.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(log -> log.msg.startsWith("sendReq")).count();
    }
}
