/*
 * Tests OrderExchangeCodePayActivity, where a redemption code is entered for a course or a course
 * group. open starts it from a plain host with an id and a type, and redeem types a code and taps
 * exchange. openTextbookOf opens the main screen's textbook tab, waits for its list, taps the
 * course's row and returns the content view, where shows searches for a text. The tests cover a
 * valid code that closes the screen and changes the course check's message, used and unknown codes
 * that show the server's message, a group code that grants each course once, and an empty code
 * refused on the device.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.textbook.TextbookFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui2.FragmentSwitcher;
import server.Store;

public class OrderExchangeCodePayActivityTest extends ServerTest {

    /**
     * In these tests type 1 goes with a course id and type 2 with a group id.
     */
    static OrderExchangeCodePayActivity open(String id, int type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderExchangeCodePayActivity.start(host, id, type);
        return Robolectric.buildActivity(OrderExchangeCodePayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static void redeem(OrderExchangeCodePayActivity screen, String code) {
        screen.etExchangeCode.setText(code);
        screen.tvToExchange.performClick();
    }

    /** Whether a view under root shows a text containing the part. */
    static boolean shows(View root, String part) {
        // Depth-first search: a matching TextView returns true, a ViewGroup recurses into each
        // child, and any other view yields false.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), part)) return true;
        return false;
    }

    /** Taps the textbook of a course in the textbook tab, which runs the course's entitlement check. */
    static View openTextbookOf(String liveId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navView.setSelectedItemId(R.id.navigation_textbook);
        shadowOf(Looper.getMainLooper()).idle();
        TextbookFragment tab = (TextbookFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_textbook));
        waitFor(() -> !tab.textBookList.isEmpty());
        // Every row whose live id matches is tapped; with an unknown id nothing is tapped and the
        // content view is returned unchanged.
        for (int i = 0; i < tab.textBookList.size(); i++)
            if (tab.textBookList.get(i).getLive_id().equals(liveId)) tab.lvTextBook.performItemClick(null, i, i);
        return main.findViewById(android.R.id.content);
    }

    @Test
    public void aValidCodeClosesTheScreenAndTheCourseCheckThenPasses() throws Exception {
        signIn();
        View before = openTextbookOf("101");
        // The same tap shows one message before the redemption and another after it, so the course
        // check reflects the new entitlement.
        waitFor(() -> shows(before, "购买对应的课程"));

        OrderExchangeCodePayActivity screen = open("101", 1);
        redeem(screen, "EX-101-A");
        waitFor(screen::isFinishing);

        View after = openTextbookOf("101");
        waitFor(() -> shows(after, "共365天时间"));
    }

    @Test
    public void aUsedOrUnknownCodeShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        signIn();
        OrderExchangeCodePayActivity screen = open("103", 1);
        redeem(screen, "EX-103-USED");
        waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        redeem(screen, "EX-NONE");
        waitFor(() -> "兑换码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Neither code added any entitlement on the server.
        assertTrue(server.store.table("entitlements").isEmpty());
    }

    @Test
    public void aGroupCodeGrantsEachCourseOfTheGroupOnce() throws Exception {
        Store.User user = signIn();
        OrderExchangeCodePayActivity screen = open("201", 2);
        redeem(screen, "EX-201-A");
        waitFor(screen::isFinishing);
        // 365L * 86400 is 31,536,000 seconds, or 365 days; group 201 grants that duration to both
        // course 101 and course 102.
        assertEquals(365L * 86400, server.store.entitlement(user.user_id, "101").get("duration"));
        assertEquals(365L * 86400, server.store.entitlement(user.user_id, "102").get("duration"));

        // Redeeming the same group code on a fresh screen is refused as used, and that screen
        // stays open.
        OrderExchangeCodePayActivity again = open("201", 2);
        redeem(again, "EX-201-A");
        waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        signIn();
        OrderExchangeCodePayActivity screen = open("101", 1);
        redeem(screen, "");
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        // No exchange request appears in the server log, so the empty code was refused before
        // anything was sent.
        assertTrue(server.log.stream().noneMatch(line -> line.startsWith("/inter/Exchange/change")));
    }
}
