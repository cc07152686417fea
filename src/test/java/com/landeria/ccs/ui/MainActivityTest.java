/*
 * Checks the main screen's bottom navigation, new-intent tab selection and double-back exit. Tabs
 * are found in the fragment manager by the tag FragmentSwitcher builds from the container id and
 * the item id. That lets a test see which fragment each item shows, whether an instance was reused
 * and which tabs are hidden. The splash test follows the splash's started intent into a real main
 * screen, while the other tests build one directly.
 */
package com.landeria.ccs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.coach.CoachFragment;
import com.landeria.ccs.ui.course.CourseFragment;
import com.landeria.ccs.ui.other.SplashActivity;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;
import com.landeria.ccs.ui.textbook.TextbookFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;
import app.ui2.FragmentSwitcher;

public class MainActivityTest extends ServerTest {

    /**
     * Only looks the fragment up and never creates it, so it gives null when nothing was added
     * under that tag.
     */
    static Fragment tab(MainActivity activity, int id) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, id));
    }

    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles once so that work posted during setup has run before the test reads the tabs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashPassesToTheHomeTabInVisitorMode() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash counts as done once it is finishing, and the screen it started is then taken
        // from its shadow.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Nobody signed in during setup, so the stored user is expected to be a visitor.
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, main.navView.getSelectedItemId());
        assertTrue(tab(main, R.id.navigation_home) instanceof HomeFragment);
        assertTrue(tab(main, R.id.navigation_home).isVisible());
    }

    @Test
    public void eachTabShowsItsFragmentAndComingBackReusesIt() {
        MainActivity main = main();
        Fragment home = tab(main, R.id.navigation_home);
        // The two arrays are parallel: each item id is paired with the fragment class it must
        // show.
        int[] ids = {R.id.navigation_course, R.id.navigation_textbook, R.id.navigation_coach, R.id.navigation_me};
        Class<?>[] types = {CourseFragment.class, TextbookFragment.class, CoachFragment.class, PersonalCenterFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.navView.setSelectedItemId(ids[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(types[i].isInstance(tab(main, ids[i])));
            assertTrue(tab(main, ids[i]).isVisible());
            // Home must stay hidden rather than removed while each other tab is shown.
            assertTrue(home.isHidden());
        }
        main.navView.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance returns, so tabs are hidden and reshown, not recreated.
        assertSame(home, tab(main, R.id.navigation_home));
        assertTrue(home.isVisible());
        assertTrue(tab(main, R.id.navigation_me).isHidden());
    }

    @Test
    public void mainIndexOnANewIntentSelectsThatTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 3 selects the coach tab, which is the same mapping the push payload relies on.
        controller.newIntent(new Intent().putExtra("main_index", 3)).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_coach, controller.get().navView.getSelectedItemId());
        assertTrue(tab(controller.get(), R.id.navigation_coach).isVisible());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = main();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        ShadowToast.reset();
        main.lastBackPressTime -= 2500; // the first press was over 2 s ago
        // The first press now looks 2.5 s old, so this press counts as a new first press and only
        // shows the toast again.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This press comes right after the previous one, inside two seconds, so it finishes the
        // screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
