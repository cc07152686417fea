/*
 * Drives the course-details screen against the test server. open builds a plain host activity and
 * lets CourseDetailsActivity.start build the intent. It then builds the details screen from that
 * intent and waits until its refresh layout shows, so each test begins with loaded details. The
 * tests read the title bar, banner, price, like count and introduction, and find the other-courses
 * page among the fragments. They also follow a tap on another group into a second details screen,
 * and walk the buy popup once as a visitor and once signed in.
 */
package com.landeria.ccs.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.other.OrderExchangeCodePayActivity;
import com.landeria.ccs.ui.other.OrderPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class CourseDetailsActivityTest extends ServerTest {

    /** Opens the details as CourseDetailsActivity.start would, and waits for them to load. */
    static CourseDetailsActivity open(String id, String title, int type) throws Exception {
        // A plain Activity is the caller, so the intent under test is the one start builds, extras
        // included, rather than one written in the test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailsActivity.start(host, id, title, type);
        // getNextStartedActivity takes the intent the host recorded, and setup runs create, start
        // and resume before the screen is returned.
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Visibility of the refresh layout is the signal open uses for loaded details. Idling the
        // main looper afterwards runs the work the screen posted, so the views read by the tests
        // are filled in.
        waitFor(() -> details.srlCourseDetails.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /**
     * Finds the other-courses page by type among all fragments, since the test holds no direct
     * reference to it. A missing page fails with a named AssertionError rather than a later
     * NullPointerException.
     */
    static OtherCourseFragment otherCourses(CourseDetailsActivity details) {
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments())
            if (f instanceof OtherCourseFragment) return (OtherCourseFragment) f;
        throw new AssertionError("no other-courses page");
    }

    /** Taps buy, picks the choice (money or exchange code) in the popup and confirms. */
    static Intent buy(CourseDetailsActivity details, int choice) {
        // Buy opens the pay-choice popup inside the activity's own content view, which is why the
        // choice and OK views are looked up from android.R.id.content.
        details.tvCourseDetailsBuy.performClick();
        View content = details.findViewById(android.R.id.content);
        content.findViewById(choice).performClick();
        content.findViewById(R.id.tv_pop_to_pay_page_ok).performClick();
        // The OK button must be gone after confirming, which shows the popup closed before the
        // started intent is read. A test that calls buy twice relies on this to find fresh views
        // the second time.
        assertEquals(null, content.findViewById(R.id.tv_pop_to_pay_page_ok));
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void aCourseShowsBannerTitlePriceLikesIntroductionAndOtherCourses() throws Exception {
        // Course 101 is a single course, type 1. The title passed in is what the title bar shows,
        // while tvCourseDetailsTitle shows the course's own longer title from the server.
        CourseDetailsActivity details = open("101", "初级会计", 1);
        assertEquals("初级会计", ((TextView) details.findViewById(R.id.tv_title_bar_center)).getText().toString());
        assertEquals("初级会计实务", details.tvCourseDetailsTitle.getText().toString());
        assertEquals("199", details.tvCourseDetailsPrice.getText().toString());
        assertEquals("12", details.tvCourseDetailsZanNum.getText().toString());
        // The banner's first child is a ViewPager, and its adapter count is the number of banner
        // pages loaded for course 101.
        assertEquals(2, ((ViewPager) ((ViewGroup) details.bannerCourseDetails).getChildAt(0)).getAdapter().getCount());
        // The banner's first picture is fetched through the app's image loader.
        waitFor(() -> server.log.stream().anyMatch(line -> line.startsWith("/upload/course/101-1.jpg")));
        assertEquals("从分录到报表，一门课讲清初级会计实务。", details.tvCourseIntroduceCon.getText().toString());

        // The second of the two tabs is the other-courses page, and its first row is checked by
        // title once the earlier idle has bound it.
        TabLayout tabs = details.findViewById(R.id.tab_course_details);
        assertEquals(2, tabs.getTabCount());
        assertEquals("其它课程", tabs.getTabAt(1).getText().toString());
        RecyclerView others = otherCourses(details).rvOtherCourse;
        assertEquals(2, others.getAdapter().getItemCount());
        assertEquals("中级财务管理", ((TextView) others.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_course_detailed_title)).getText().toString());
    }

    @Test
    public void anOtherGroupOpensItsOwnDetailsAsAGroup() throws Exception {
        // Type 2 opens the group path. Tapping the first other course must pass that group's own
        // id 202 and type 2, so the next screen loads the other group and not the one it came
        // from.
        CourseDetailsActivity details = open("201", "会计全科套餐", 2);
        assertEquals("会计全科套餐", details.tvCourseDetailsTitle.getText().toString());
        assertEquals("399", details.tvCourseDetailsPrice.getText().toString());
        RecyclerView others = otherCourses(details).rvOtherCourse;
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("COURSE_ID"));
        assertEquals(2, next.getIntExtra("COURSE_TYPE", 0));

        // The second screen is built straight from the recorded intent, which shows the intent
        // alone carries enough to load group 202.
        CourseDetailsActivity other = Robolectric.buildActivity(CourseDetailsActivity.class, next).setup().get();
        waitFor(() -> other.srlCourseDetails.getVisibility() == View.VISIBLE);
        assertEquals("税务双科套餐", other.tvCourseDetailsTitle.getText().toString());
    }

    @Test
    public void buyingSendsAVisitorToLogin() throws Exception {
        // No signIn here, so the user is a visitor and the money choice ends at the login screen.
        CourseDetailsActivity details = open("101", "初级会计", 1);
        Intent next = buy(details, R.id.lin_pop_to_pay_page_money_choise);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void buyingOffersMoneyOrAnExchangeCode() throws Exception {
        // Once signed in, the money choice starts OrderPayActivity with the group's id as order_id
        // and its type 2 as order_type.
        signIn();
        CourseDetailsActivity details = open("201", "会计全科套餐", 2);
        Intent money = buy(details, R.id.lin_pop_to_pay_page_money_choise);
        assertEquals(OrderPayActivity.class.getName(), money.getComponent().getClassName());
        assertEquals("201", money.getStringExtra("order_id"));
        assertEquals(2, money.getIntExtra("order_type", 0));

        // The second buy runs on the same details screen, which works because buy checked that the
        // first popup closed.
        Intent code = buy(details, R.id.lin_pop_to_pay_page_exchange_code_choise);
        assertTrue(code.getComponent().getClassName().equals(OrderExchangeCodePayActivity.class.getName()));
        assertEquals("201", code.getStringExtra("order_id"));
    }
}
