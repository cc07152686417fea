/*
 * Drives the home tab of the main screen against the local test server. Each test seeds or changes
 * server tables and opens the main screen through home(), which waits for the feed to show and for
 * its follow-up requests to finish. The test then checks the feed's views, the popups over the
 * content view, the screens started by taps, and the request log or tables the server recorded.
 * popups() scans the direct children of the content view. started() takes the next
 * started-activity intent from the main screen's shadow, so consecutive calls each see a new
 * intent or null.
 */
package com.landeria.ccs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.landeria.ccs.ui.media.OpenClassVideoActivity;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;
import com.landeria.ccs.widget.CenterSheetPopup;
import com.landeria.ccs.widget.UpgradePopup;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.album.AlbumBootstrap;
import app.config.ServerUrls;
import server.Store;

public class HomeFragmentTest extends ServerTest {

    /**
     * Reassigned by every home() call, so popups and started screens are looked up on the latest
     * main screen.
     */
    MainActivity main;

    /** Opens the app's main screen and waits for the home feed. */
    HomeFragment home() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        // Replies arrive on network threads, so several looper passes can go by before the home
        // layout turns visible.
        waitFor(() -> home.linHome.getVisibility() == View.VISIBLE);
        settle(); // the feed's follow-up requests (the open class's booking state) have answered
        return home;
    }

    /**
     * Only direct children of the content view are checked, so a popup nested deeper is not found.
     * Matches keep child order, which means the last one is the most recently added child.
     */
    static <T extends View> List<T> popups(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) found.add(type.cast(content.getChildAt(i)));
        }
        return found;
    }

    /** The newest centre popup (the privacy popup is under it). */
    CenterSheetPopup lastSheet() {
        List<CenterSheetPopup> sheets = popups(main, CenterSheetPopup.class);
        // Throws if no centre popup is showing. With two showing, index 1 is taken.
        return sheets.get(sheets.size() - 1);
    }

    /** Lets replies already sent reach their callbacks. */
    Intent started() {
        // Each call removes the intent it returns, so a second call with no new start gives null;
        // the refusal tests rely on this.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void hostCheckThenFeedWithBannersCardsAndHotList() throws Exception {
        // Nothing listens on port 9, so a feed that loads proves the host was replaced by the
        // /url.php answer. That check must also be the first entry in the log.
        ServerUrls.HOST = "http://127.0.0.1:9"; // nothing there: only the host check's answer leads here
        HomeFragment home = home();
        assertEquals(server.url(), ServerUrls.HOST);
        assertTrue(server.log.get(0).startsWith("/url.php"));

        List<String> banners = new ArrayList<>();
        for (HomeBean.BannerBean banner : home.bannerList) banners.add(banner.getAdvert_id());
        assertEquals("[1, 2]", banners.toString()); // advert 3 is hidden by the site setting
        assertEquals("[春季班开课, 名师试听]", home.bannerTitle.toString());
        assertEquals(View.VISIBLE, home.linHomeBanner.getVisibility());

        assertEquals(View.VISIBLE, home.linHomeLive.getVisibility());
        assertEquals("初级会计实务直播", home.tvHomeLiveTitle.getText().toString());
        assertEquals("第五章 收入与费用", home.tvHomeLiveDec.getText().toString());
        assertEquals("直播", home.tvHomeLiveSign.getText().toString());
        assertEquals("1", home.adminId);

        assertEquals(View.VISIBLE, home.linHomeOpenClass.getVisibility());
        assertEquals("会计公开课", home.tvHomeOpenClassTitle.getText().toString());
        assertEquals("20", home.tvHomeOpenClassAppointmentsNum.getText().toString());

        // The adapter's two rows match the two hot adverts the feed returned.
        assertEquals(2, home.rvList.getAdapter().getItemCount());
        assertEquals("考试大纲解读", home.hotList.get(0).getAdvert_title());
        assertEquals("热门推荐", home.tvHomeListTitleDec.getText().toString());
    }

    @Test
    public void flagOtherThanZeroHidesTheLiveAndOpenClassCards() throws Exception {
        // Setting flag to 1 on the first home row hides both cards, while the hot list still loads
        // its two items.
        server.store.table("home").get(0).put("flag", 1);
        HomeFragment home = home();
        assertEquals(View.GONE, home.linHomeLive.getVisibility());
        assertEquals(View.GONE, home.linHomeOpenClass.getVisibility());
        assertEquals(2, home.hotList.size());
    }

    @Test
    public void comingBackToTheTabReloadsTheFeedWithoutAnotherHostCheck() throws Exception {
        HomeFragment home = home();
        // An advert added after the first load can only appear through a second feed request.
        // hotList reaching 3 proves the reload, while the log still holds a single /url.php call.
        server.store.table("adverts").add(Store.map("advert_id", "6", "type", "2", "advert_order", "3",
                "advert_title", "新课上线"));
        // Switching to the course tab and back hides and then reshows the home fragment. settle()
        // lets the course tab's own requests finish first.
        main.navView.setSelectedItemId(R.id.navigation_course);
        settle();
        main.navView.setSelectedItemId(R.id.navigation_home);
        waitFor(() -> home.hotList.size() == 3);
        assertEquals(1, server.log.stream().filter(l -> l.startsWith("/url.php")).count());
    }

    @Test
    public void hostCheckFailingStillLoadsTheFeed() throws Exception {
        // The check points at a path the server does not serve. The feed must still load from the
        // host that startServer set.
        ServerUrls.checkUrl = server.url() + "/missing.php";
        HomeFragment home = home();
        assertEquals(2, home.bannerList.size());
    }

    @Test
    public void privacyConsentAgreedIsNotAskedAgain() throws Exception {
        AlbumBootstrap.putCacheData("PrivacyAgreement0.9", true); // another version's consent
        // Consent stored under the 0.9 key does not count, so the popup still appears. Agreeing
        // stores PrivacyAgreement1.0.
        home();
        CenterSheetPopup privacy = lastSheet();
        privacy.findViewById(R.id.tv_center_sheet_confirm).performClick();
        assertTrue(popups(main, CenterSheetPopup.class).isEmpty());
        assertTrue(AlbumBootstrap.getCachePrefs().getBoolean("PrivacyAgreement1.0", false));

        // A fresh main screen is built here, and the stored flag alone must keep the popup away.
        home();
        assertTrue(popups(main, CenterSheetPopup.class).isEmpty());
    }

    @Test
    public void privacyConsentDeclinedClosesTheApp() throws Exception {
        home();
        // Cancelling finishes the main screen and leaves the 1.0 consent flag unset.
        lastSheet().findViewById(R.id.tv_center_sheet_cancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(AlbumBootstrap.getCachePrefs().getBoolean("PrivacyAgreement1.0", false));
    }

    @Test
    public void newerVersionShowsTheUpgradeAndConfirmOpensTheDownload() throws Exception {
        // Raising the server release above the app's 1.0 makes the version check offer an upgrade
        // that shows these remarks.
        server.store.release.version = "1.0.1";
        server.store.release.remarks = "修复已知问题";
        home();
        // The upgrade popup depends on its own request and can arrive after the feed, so it is
        // waited for separately.
        waitFor(() -> !popups(main, UpgradePopup.class).isEmpty());
        UpgradePopup upgrade = popups(main, UpgradePopup.class).get(0);
        assertEquals("V1.0.1", ((TextView) upgrade.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) upgrade.findViewById(R.id.tv_content)).getText().toString());

        upgrade.findViewById(R.id.tv_confirm).performClick();
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Confirming hands the server's download address to an ACTION_VIEW intent.
        assertEquals("http://127.0.0.1/ccs.apk", browser.getDataString());
    }

    @Test
    public void sameVersionShowsNoUpgrade() throws Exception {
        home(); // the server's release is 1.0, the app's version
        // Waiting for the version request and then settling means its reply has been handled
        // before the test asserts that no popup appeared.
        waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("/inter/Version/isUpgrade")));
        settle();
        assertTrue(popups(main, UpgradePopup.class).isEmpty());
    }

    /** Taps the live card and returns the newest popup or started screen. */
    void tapLive(HomeFragment home, int replies) throws Exception {
        // replies is the running total of intoLiveRoom requests in the log, so consecutive taps
        // pass 1, 2 and 3. Only the request is waited for; callers wait for its popup or screen
        // themselves.
        home.relHomeLive.performClick();
        waitFor(() -> server.log.stream().filter(l -> l.startsWith("/inter/livearea/intoLiveRoom")).count() == replies);
    }

    @Test
    public void liveCardRefusalsShowTheirPopups() throws Exception {
        HomeFragment home = home();
        // Popups already showing, such as the privacy popup, set the baseline, so each refusal
        // must add exactly one centre popup.
        int sheets = popups(main, CenterSheetPopup.class).size();
        tapLive(home, 1); // signed out: 400
        waitFor(() -> popups(main, CenterSheetPopup.class).size() == sheets + 1);

        Store.User user = signIn();
        tapLive(home, 2); // not joined: 401
        waitFor(() -> popups(main, CenterSheetPopup.class).size() == sheets + 2);
        assertEquals("需加入对应课程后才可观看",
                ((TextView) lastSheet().findViewById(R.id.tv_center_sheet_content)).getText().toString());

        // An entitlement whose window ended a minute ago produces the 402 refusal, and its popup
        // carries empty content text.
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", "101",
                "start", Store.now() - 86400, "end", Store.now() - 60));
        tapLive(home, 3); // access ended: 402
        waitFor(() -> popups(main, CenterSheetPopup.class).size() == sheets + 3);
        assertEquals("", ((TextView) lastSheet().findViewById(R.id.tv_center_sheet_content)).getText().toString());
        // None of the three refusals may have started a screen.
        assertNull(started());
    }

    @Test
    public void liveCardKickedOutGetsTheMessageAndAllowedReachesTheLiveScreen() throws Exception {
        HomeFragment home = home();
        Store.User user = signIn();
        // The window runs from a minute ago to a day ahead, so the kicked-member row for room
        // 100101 is the only cause of refusal.
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", "101",
                "start", Store.now() - 60, "end", Store.now() + 86400));
        server.store.table("room_kicked").add(Store.map("chatroom_id", "100101", "member", user.user_tel));
        ShadowToast.reset();
        tapLive(home, 1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("由于您被踢出直播直播", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        assertTrue(server.store.table("live_log").isEmpty()); // a refused entry is no watch record

        // With the kick list cleared, the same user gets in: the tap starts the live screen and
        // writes one watch record.
        server.store.table("room_kicked").clear();
        tapLive(home, 2);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent live = started();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        JumpLiveAuthBean.DataBean data = (JumpLiveAuthBean.DataBean) live.getSerializableExtra("live_data");
        assertEquals("100101", data.getChatrooms_id());
        assertEquals(1, server.store.table("live_log").size());
    }

    /**
     * replies counts the subscribe requests logged so far, including the one the feed sends for
     * the booking state. settle() then lets the reply's follow-up requests finish.
     */
    void tapBook(HomeFragment home, int replies) throws Exception {
        home.tvHomeOpenClassAppointment.performClick();
        waitFor(() -> server.log.stream().filter(l -> l.startsWith("/inter/Publicclass/subscribe")).count() == replies);
        settle();
    }

    @Test
    public void openClassBookAndCancelMoveTheCount() throws Exception {
        // Signing in before home() makes the feed's booking-state request run as user 1, who has
        // no booking, so appointed starts false.
        Store.User user = signIn();
        HomeFragment home = home();
        waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("/inter/Publicclass/subscribe")));
        assertFalse(home.appointed);

        // Booking adds one row for the user and raises the shown count from 20 to 21. The next tap
        // cancels and restores both.
        tapBook(home, 2);
        assertTrue(home.appointed);
        assertEquals("21", home.tvHomeOpenClassAppointmentsNum.getText().toString());
        assertEquals(1, server.store.where("bookings", "user_id", user.user_id).size());

        tapBook(home, 3);
        assertFalse(home.appointed);
        assertEquals("20", home.tvHomeOpenClassAppointmentsNum.getText().toString());
        assertTrue(server.store.table("bookings").isEmpty());
    }

    @Test
    public void openClassBookedBeforeShowsBookedAndSignedOutCannotBook() throws Exception {
        // A booking by user 2 for broadcast 1 lifts the shown count to 21. A tap while signed out
        // then leaves the count, the flag and the table unchanged.
        server.store.table("bookings").add(Store.map("user_id", "2", "broadcast_id", "1"));
        HomeFragment home = home();
        assertEquals("21", home.tvHomeOpenClassAppointmentsNum.getText().toString());
        tapBook(home, 2);
        assertFalse(home.appointed);
        assertEquals("21", home.tvHomeOpenClassAppointmentsNum.getText().toString());
        assertEquals(1, server.store.table("bookings").size());
    }

    @Test
    public void openClassEntryGoesThroughItsGate() throws Exception {
        HomeFragment home = home();
        int sheets = popups(main, CenterSheetPopup.class).size();
        // While signed out, the tap adds one centre popup and starts no screen.
        home.linHomeOpenClass.performClick(); // signed out: 400
        waitFor(() -> popups(main, CenterSheetPopup.class).size() == sheets + 1);
        assertNull(started());

        signIn();
        // After sign-in, the same tap reaches the open class screen. Its data carries the room id,
        // the next session and the two items the server lists.
        home.linHomeOpenClass.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = started();
        assertEquals(OpenClassVideoActivity.class.getName(), open.getComponent().getClassName());
        JumpOpenClassAuthBean.DataBean data = (JumpOpenClassAuthBean.DataBean) open.getSerializableExtra("open_class_data");
        assertEquals("200101", data.getChatrooms_id());
        assertEquals("周六 10:00", data.getNext_time());
        assertEquals("会计要素与会计等式", data.getNext_content());
        assertEquals(2, data.getBlives().size());
    }

    @Test
    public void bannerAndHotRowOpenTheirAdverts() throws Exception {
        HomeFragment home = home();
        Banner banner = home.bannerHome;
        List<View> pages = new ArrayList<>();
        // Banner pages are taken to be any clickable view in the banner, collected depth-first, so
        // index 0 is the page for advert 1.
        collectClickable(banner, pages);
        pages.get(0).performClick();
        Intent advert = started();
        assertEquals(AdvertDetailsActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("1", advert.getStringExtra("advert_id"));

        // The list is measured and laid out at 1080x1920 by hand so that its rows exist as
        // children. Row 1 is the second hot item, advert 5.
        home.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.rvList.layout(0, 0, 1080, 1920);
        home.rvList.getChildAt(1).performClick();
        advert = started();
        assertEquals("5", advert.getStringExtra("advert_id"));
        assertEquals("/upload/advert/5.jpg", advert.getStringExtra("video_thumb_url"));
    }

    /**
     * Adds each view before its descendants, giving depth-first pre-order.
     */
    static void collectClickable(View view, List<View> found) {
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectClickable(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
