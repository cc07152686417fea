/*
 * Drives MainActivity's textbook tab under Robolectric against the server held by ServerTest,
 * checking where a tap on a textbook row leads. The cases are a visitor, a user without the
 * course, and users whose entitlement record carries a duration, a start and end window, or no
 * time fields. Each test first seeds entitlements with grant, then opens the tab with openTab and
 * taps a row with tap. It then checks the popup found by popup, the latest toast or the next
 * started activity. openTab must run before tap, popup or assertOpensDetails, because it sets main
 * and popupsBefore, which they read.
 */
package com.landeria.ccs.ui.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.CenterSheetPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.ui2.FragmentSwitcher;
import server.Store;

public class TextbookFragmentTest extends ServerTest {
    /** Gives the user access to a course: the entitlement record's other fields as pairs. */
    public static void grant(ServerTest test, Store.User user, String liveId, Object... fields) {
        // Puts user_id and live_id in first, so a pair in fields with the same key overwrites
        // them.
        Map<String, Object> record = Store.map("user_id", user.user_id, "live_id", liveId);
        // Reads fields as key/value pairs; the i + 1 bound drops an odd trailing key, so grant(t,
        // u, "101", "start") adds no start, and a non-String key throws ClassCastException.
        for (int i = 0; i + 1 < fields.length; i += 2) record.put((String) fields[i], fields[i + 1]);
        // The record goes straight into the server's store without a request, so tests call grant
        // before openTab.
        test.server.store.table("entitlements").add(record);
    }

    /**
     * Set by openTab; popup, tap and assertOpensDetails dereference it, so calling them first
     * throws NullPointerException.
     */
    MainActivity main;
    /** Popups already up before the tab was opened (the home tab's privacy notice). */
    int popupsBefore;

    /** The textbook tab, reached from the main screen, once its list has arrived. */
    TextbookFragment openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // popup searches only the children added after this count is taken.
        popupsBefore = ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount();
        main.navView.setSelectedItemId(R.id.navigation_textbook);
        // Runs the main looper's pending tasks so the fragment switch started by selecting the
        // menu item is done before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag comes from FragmentSwitcher for this container and menu item pair; if the tab
        // was put under another tag, tab is null and the wait below throws.
        TextbookFragment tab = (TextbookFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_textbook));
        // Every test's row positions 0 to 2 rely on the server listing exactly three textbooks.
        waitFor(() -> tab.lvTextBook.getCount() == 3);
        return tab;
    }

    View row(TextbookFragment tab, int position) {
        // Asks the adapter for a freshly bound view rather than an on-screen child, so rows can be
        // checked even if the list was never laid out.
        return tab.lvTextBook.getAdapter().getView(position, null, tab.lvTextBook);
    }

    /** Taps a row and waits until the tap has led somewhere: a popup, a toast or a new screen. */
    void tap(TextbookFragment tab, int position) throws Exception {
        // Passes the position as the row id too.
        tab.lvTextBook.performItemClick(row(tab, position), position, position);
        // The outcome may follow a server round trip; this waits for any of the three, and each
        // test then asserts which one it was.
        waitFor(() -> popup() != null || ShadowToast.getTextOfLatestToast() != null
                || shadowOf(main).peekNextStartedActivity() != null);
    }

    /** The popup the tab put up, if any. */
    CenterSheetPopup popup() {
        ViewGroup content = main.findViewById(android.R.id.content);
        // Walks from the newest child down to popupsBefore, so the latest CenterSheetPopup wins;
        // once a popup is dismissed and removed, this returns null.
        for (int i = content.getChildCount() - 1; i >= popupsBefore; i--) {
            if (content.getChildAt(i) instanceof CenterSheetPopup) return (CenterSheetPopup) content.getChildAt(i);
        }
        return null;
    }

    void assertOpensDetails(String liveId, String name) {
        // getNextStartedActivity consumes the intent, so a second call returns the following start
        // or null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TextBookDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(liveId, next.getStringExtra("live_id"));
        assertEquals(name, next.getStringExtra("category_name"));
    }

    @Test
    public void listsEachTextbooksNameCountAndCover() throws Exception {
        TextbookFragment tab = openTab();
        View first = row(tab, 0);
        assertEquals("初级会计实务教材", ((TextView) first.findViewById(R.id.tv_coach_title)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_coach_num)).getText().toString());
        ImageView cover = first.findViewById(R.id.iv_coach_pic);
        Object request = cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The assertion expects the string form of the Glide request stored on the cover to
        // contain the server URL plus the upload path for textbook 101.
        assertTrue(String.valueOf(request), String.valueOf(request).contains(server.url() + "/upload/textbook/101.jpg"));
        assertEquals("税法一教材", ((TextView) row(tab, 2).findViewById(R.id.tv_coach_title)).getText().toString());
    }

    @Test
    public void aVisitorIsSentToTheLoginScreen() throws Exception {
        TextbookFragment tab = openTab();
        tap(tab, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The server's request log shows the tap sent a visitor to login without an isauth call.
        assertFalse(server.log.toString().contains("/inter/users/isauth"));
    }

    @Test
    public void aUserWithoutTheCourseIsToldToBuyIt() throws Exception {
        signIn();
        TextbookFragment tab = openTab();
        tap(tab, 0);
        assertEquals("购买对应的课程,可以获得免费在线教材！", popup().tvContent.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void accessNotStartedAsksToConfirmThenEnters() throws Exception {
        // The duration is three days plus 5000 more; the popup is expected to read 3 days, so the
        // leftover 5000 does not add a day.
        grant(this, signIn(), "102", "duration", 3 * 86400 + 5000);
        TextbookFragment tab = openTab();
        tap(tab, 1);
        CenterSheetPopup popup = popup();
        assertTrue(popup.tvContent.getText().toString().contains("共3天时间，确定进入吗？"));
        assertNull(shadowOf(main).getNextStartedActivity());
        popup.tvConfirm.performClick();
        assertOpensDetails("102", "中级财务管理教材");
        // Confirming both starts the details screen and takes the popup off the content view.
        assertNull(popup());
    }

    @Test
    public void cancellingTheConfirmationStaysOnTheList() throws Exception {
        grant(this, signIn(), "102", "duration", 86400);
        TextbookFragment tab = openTab();
        tap(tab, 1);
        popup().tvCancel.performClick();
        assertNull(popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void expiredAccessShowsTheExpiryPopup() throws Exception {
        // The window ends at Store.now() and starts 100 before that; an end equal to the current
        // time is expected to count as expired.
        grant(this, signIn(), "101", "start", Store.now() - 100, "end", Store.now());
        TextbookFragment tab = openTab();
        tap(tab, 0);
        assertEquals("权限已过期，赶紧去购买对应的课程，获取免费在线教材吧！", popup().tvContent.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void accessWithinItsTimeEntersTheDetails() throws Exception {
        // A window from now to 3600 later lets the tap open the details with no popup first.
        grant(this, signIn(), "101", "start", Store.now(), "end", Store.now() + 3600);
        TextbookFragment tab = openTab();
        tap(tab, 0);
        assertNull(popup());
        assertOpensDetails("101", "初级会计实务教材");
    }

    @Test
    public void accessWithoutATimeLimitEnters() throws Exception {
        // With no start, end or duration fields the grant has no time limit.
        grant(this, signIn(), "103");
        TextbookFragment tab = openTab();
        tap(tab, 2);
        assertOpensDetails("103", "税法一教材");
    }

    @Test
    public void aStaleTokenIsRefusedWithTheServersMessage() throws Exception {
        Store.User user = signIn();
        grant(this, user, "101", "end", Store.now() + 3600);
        user.token = Store.newToken(); // signed in elsewhere since
        TextbookFragment tab = openTab();
        tap(tab, 0);
        // The app still holds the replaced token, so the access check is refused and the server's
        // message appears as a toast, with no popup or new screen.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
