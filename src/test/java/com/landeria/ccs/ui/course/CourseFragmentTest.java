/*
 * Checks the course tab of the main screen. Selecting the course item in the bottom navigation
 * shows CourseFragment, whose two pages list single courses and course groups from the server. A
 * tap on a row of either list must start CourseDetailsActivity with that row's id and type: 1 for
 * singles, 2 for groups, and the title too for a group.
 */
package com.landeria.ccs.ui.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.FragmentSwitcher;

public class CourseFragmentTest extends ServerTest {

    /**
     * Reads a view inside a row that the list has already bound. It does no measure or layout
     * itself, so it only works for rows already laid out.
     */
    static TextView row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void theTabShowsSingleCoursesAndGroupsAndATapOpensTheirDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navView.setSelectedItemId(R.id.navigation_course);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by the tag FragmentSwitcher builds from the container fra_contain
        // and the navigation item.
        CourseFragment tab = (CourseFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_course));
        // Both pages load on their own, so the wait covers 3 singles and 2 groups together before
        // either list is read.
        waitFor(() -> tab.singleFragment.courseList.size() == 3 && tab.combinationFragment.courseGroups.size() == 2);
        assertEquals("单个课程", tab.tabCourse.getTabAt(0).getText().toString());
        assertEquals("组合课程", tab.tabCourse.getTabAt(1).getText().toString());

        RecyclerView singles = tab.singleFragment.rvCourseDetailedPage;
        assertEquals(3, singles.getAdapter().getItemCount());
        assertEquals("初级会计", row(singles, 0, R.id.tv_course_detailed_title).getText().toString());
        assertEquals("199", row(singles, 0, R.id.tv_course_detailed_price).getText().toString());
        singles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent single = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("101", single.getStringExtra("COURSE_ID"));
        assertEquals(1, single.getIntExtra("COURSE_TYPE", 0));

        // Moving the pager to the second page and idling lets the group list bind its rows before
        // they are read.
        tab.vpCourse.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = tab.combinationFragment.rvCourseDetailedPage;
        assertEquals("会计全科套餐", row(groups, 0, R.id.tv_course_detailed_title).getText().toString());
        // Row 1 is tapped so the test shows the position maps to the second group, id 202, and not
        // always to the first.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals("202", group.getStringExtra("COURSE_ID"));
        assertEquals("税务双科套餐", group.getStringExtra("COURSE_TITLE"));
        assertEquals(2, group.getIntExtra("COURSE_TYPE", 0));
    }
}
