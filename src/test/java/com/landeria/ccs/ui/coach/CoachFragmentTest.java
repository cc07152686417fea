/*
 * Covers the coaching tab of MainActivity, which lists the categories and routes a tap by the
 * user's sign-in and entitlement state. openTab selects the tab and finds the CoachFragment
 * through the FragmentSwitcher tag. tap records the current popup before clicking a row. started
 * then waits until either an activity start is queued or a different popup appears. It returns
 * null when only a prompt was shown, and each test then drives the prompt's confirm button.
 */
package com.landeria.ccs.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.CenterSheetPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;

import app.ui2.FragmentSwitcher;
import server.Store;

public class CoachFragmentTest extends CoachTest {

    MainActivity main;
    /**
     * The popup that was showing before the last tap. started compares against it to notice a new
     * prompt.
     */
    BasePopupView before;
    CoachFragment fragment;

    /** Opens the coaching tab and waits for its categories. */
    void openTab() throws Exception {
        main = open(MainActivity.class, null);
        main.navView.setSelectedItemId(R.id.navigation_coach);
        // The fragment is added on tab selection, so the looper must run before the fragment
        // manager can find it.
        idle();
        fragment = (CoachFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_coach));
        // Waits for the two categories the server returns.
        waitFor(() -> fragment.items.size() == 2);
    }

    /** Taps the row of the category at this position. */
    void tap(int position) throws Exception {
        before = popup(main);
        // Builds the row through the adapter, because performItemClick needs a view for the
        // position.
        View row = fragment.lvCoach.getAdapter().getView(position, null, fragment.lvCoach);
        fragment.lvCoach.performItemClick(row, position, position);
    }

    Intent started() throws Exception {
        // Either outcome ends the wait: a queued activity start or a newly shown prompt.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || popup(main) != before);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theTabListsTheCategoriesAndAnEntitledUserEntersTheBoard() throws Exception {
        grant(signIn("13800000001", "学员一"), "101");
        openTab();
        View row = fragment.lvCoach.getAdapter().getView(0, null, fragment.lvCoach);
        assertEquals("初级会计实务辅导", text(row, R.id.tv_coach_title));
        // The category count column shows "2" for the first category.
        assertEquals("2", text(row, R.id.tv_coach_num));

        // The signed-in user holds an entitlement for category 101, so the tap goes straight to
        // the board. Its id and name travel as extras.
        tap(0);
        Intent next = started();
        assertEquals(CoachDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("category_id"));
        assertEquals("初级会计实务辅导", next.getStringExtra("category_name"));
    }

    @Test
    public void aVisitorIsSentToSignIn() throws Exception {
        openTab();
        // No one is signed in, so any category sends the user to LoginActivity.
        tap(1);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withoutTheCourseOnlyAPromptShows() throws Exception {
        signIn("13800000001", "学员一");
        openTab();
        tap(0);
        // The user is signed in but has no entitlement, so started returns null and only the
        // prompt is shown.
        assertNull(started());
        CenterSheetPopup prompt = (CenterSheetPopup) popup(main);
        assertEquals("购买对应的课程,可以获得免费在线辅导！", prompt.tvContent.getText().toString());
        prompt.tvConfirm.performClick();
        // Confirming only dismisses the prompt, which is detached from its parent, and no activity
        // is started.
        assertNull(prompt.getParent());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aTimeNotStartedIsEnteredOnlyAfterConfirming() throws Exception {
        Store.User user = signIn("13800000001", "学员一");
        // An entitlement with a duration of 3 × 86400 seconds and no start time. The prompt states
        // the length as 3 days.
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", "101", "duration", 3 * 86400));
        openTab();
        tap(0);
        assertNull(started());
        CenterSheetPopup prompt = (CenterSheetPopup) popup(main);
        assertTrue(prompt.tvContent.getText().toString().contains("共3天时间"));
        // Confirming this prompt opens the board.
        prompt.tvConfirm.performClick();
        assertEquals(CoachDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredAccessLeadsToTheCourseTab() throws Exception {
        Store.User user = signIn("13800000001", "学员一");
        // The start and end times both lie in the past: a day ago and a minute ago.
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", "101",
                "start", Store.now() - 86400, "end", Store.now() - 60));
        openTab();
        tap(0);
        assertNull(started());
        CenterSheetPopup prompt = (CenterSheetPopup) popup(main);
        assertEquals("权限已过期，是否去购买权限？", prompt.tvContent.getText().toString());
        prompt.tvConfirm.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Confirming the expired-access prompt reopens MainActivity with main_index 1.
        assertEquals(1, next.getIntExtra("main_index", -1));
    }
}
