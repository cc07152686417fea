/*
 * Tests the points flow. The Me tab shows the signed-in user's total, the points screen repeats it
 * and lists the point records in pages, and the points-mall row opens a web screen.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.other.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class MyIntegralActivityTest extends MeTest {

    @Test
    public void pointsNumberRecordsInPagesAndTheMallLink() throws Exception {
        Store.User user = signIn();
        // Ten records of +5 are added to the user's seeded 80 points, giving the 130 expected
        // below; user "2"'s 999 must not be counted.
        for (int i = 1; i <= 10; i++) add("points", "user_id", user.user_id, "integral_num", "5", "create_time", 1710000000L + i);
        add("points", "user_id", "2", "integral_num", "999", "create_time", 1710000100L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        TextView points = me.rootView.findViewById(R.id.tv_my_integral);
        settle(() -> points.getText().toString().equals("130"));

        me.rootView.findViewById(R.id.lin_my_integral).performClick();
        MyIntegralActivity screen = startedBy(main, MyIntegralActivity.class);
        assertEquals("130", screen.tvMyIntegralNum.getText().toString());
        settle(() -> screen.dataList.size() == 10);
        assertEquals("+5", rowText(screen.rvMyIntegralList, 0, R.id.tv_template_list_text_right));
        // Row 0 is the latest record, i = 10, whose time is 1710000010.
        assertEquals(time(1710000010L, "yyyy-MM-dd HH:mm:ss"), rowText(screen.rvMyIntegralList, 0, R.id.tv_template_list_text_left_bottom));
        pull(screen.srlMyIntegralList, true);
        // Loading more adds the two seeded records, -20 and +100, which sum to the seeded 80.
        assertEquals(12, screen.dataList.size());
        assertEquals("-20", rowText(screen.rvMyIntegralList, 10, R.id.tv_template_list_text_right));
        assertEquals("+100", rowText(screen.rvMyIntegralList, 11, R.id.tv_template_list_text_right));

        me.rootView.findViewById(R.id.lin_points_mall).performClick();
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), mall.getComponent().getClassName());
    }
}
