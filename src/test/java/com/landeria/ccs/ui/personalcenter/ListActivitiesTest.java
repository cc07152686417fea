/*
 * Tests the list screens opened from the Me tab's My-course rows: coaching access, courses,
 * messages, purchases and watch records. Each test seeds the server's tables for the signed-in
 * user, adds a row belonging to user "2" that must not appear, and opens the screen through
 * fromMyCourse. It then waits on the screen's list, reads row text with rowText, and pages with
 * pull, where true loads the next page and false refreshes from the start. The last test checks
 * that each personal screen's start sends a signed-out visitor to login.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;
import com.landeria.ccs.ui.other.LoginActivity;

import org.junit.Test;

import java.util.function.Consumer;

import app.personalcenter.models.DateItem;
import server.Store;

public class ListActivitiesTest extends MeTest {

    @Test
    public void coachingAccessShowsEachCourseWithBoughtAndDueTime() throws Exception {
        Store.User user = signIn();
        // Access began a day ago and ends 365 days from then, so the entitlement is current when
        // the screen asks.
        long start = Store.now() - 86400, end = start + 365 * 86400L;
        add("entitlements", "user_id", user.user_id, "live_id", "101", "start", start, "end", end);
        add("entitlements", "user_id", "2", "live_id", "102", "start", start, "end", end);
        ListCoachActivity screen = fromMyCourse(R.id.lin_my_course_coach, ListCoachActivity.class);
        // Only the signed-in user's row must show, so the list settles at one item even though two
        // entitlements exist.
        settle(() -> screen.dataList.size() == 1);
        assertEquals("初级会计实务", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_coach_title));
        // Bought and due times are the entitlement's start and end seconds, formatted to the
        // second.
        assertEquals(time(start, "yyyy-MM-dd HH:mm:ss"), rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_coach_buying_time));
        assertEquals(time(end, "yyyy-MM-dd HH:mm:ss"), rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_coach_due_time));
    }

    @Test
    public void myCoursesComeInPagesAndARefreshStartsOver() throws Exception {
        Store.User user = signIn();
        for (int i = 1; i <= 12; i++) {
            add("courses", "live_id", "90" + i, "live_name", "课程" + i, "live_img", "");
            // Each start is one second later than the last, which orders the courses so that 课程12
            // is newest and 课程1 oldest.
            add("entitlements", "user_id", user.user_id, "live_id", "90" + i, "start", 1700000000 + i, "end", Store.now() + 86400);
        }
        ListCourseActivity screen = fromMyCourse(R.id.lin_my_course_list_course, ListCourseActivity.class);
        // The first page holds 10 of the 12 courses.
        settle(() -> screen.dataList.size() == 10);
        assertEquals("课程12", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_course_title));
        pull(screen.srlTemplateSimpleList, true);
        assertEquals(12, screen.dataList.size());
        assertEquals("课程1", rowText(screen.rvTemplateSimpleList, 11, R.id.tv_list_course_title));
        // Once all 12 are in, another load-more is not started.
        assertFalse(screen.srlTemplateSimpleList.autoLoadMore());

        pull(screen.srlTemplateSimpleList, false);
        // A refresh drops the loaded pages and goes back to a single page of 10.
        assertEquals(10, screen.dataList.size());
    }

    @Test
    public void myMessagesArePagedAndATapOpensTheCommentThread() throws Exception {
        Store.User user = signIn();
        // The table is cleared so that only the 12 comments below exist: 11 by the user and 1 by
        // user "2".
        server.store.table("coach_comments").clear();
        for (int i = 1; i <= 11; i++)
            add("coach_comments", "comment_id", String.valueOf(500 + i), "category_id", "7", "user_id", user.user_id, "comment_text", "留言" + i);
        add("coach_comments", "comment_id", "600", "category_id", "7", "user_id", "2", "comment_text", "别人的留言");
        ListMessageRecordActivity screen = fromMyCourse(R.id.lin_my_course_message_record, ListMessageRecordActivity.class);
        settle(() -> screen.dataList.size() == 10);
        // The newest comment comes first, so row 0 is 留言11 and row 1 is comment 510.
        assertEquals("留言11", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_message_record_content));
        pull(screen.srlTemplateSimpleList, true);
        assertEquals(11, screen.dataList.size());

        pull(screen.srlTemplateSimpleList, false);
        assertEquals(10, screen.dataList.size());

        // The call is made only to scroll row 1 into view, so that its view holder exists for the
        // click.
        rowText(screen.rvTemplateSimpleList, 1, R.id.tv_list_message_record_content);
        screen.rvTemplateSimpleList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent thread = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoachDetailsMoreCommentActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("7", thread.getStringExtra("category_id"));
        // The click passes the tapped comment's category and id to the thread screen.
        assertEquals("510", thread.getStringExtra("comment_id"));
    }

    @Test
    public void purchaseRecordsListTheUsersOrders() throws Exception {
        Store.User user = signIn();
        // Order "1" belongs to the user and order "2" to user "2", so only the first (item 201,
        // price 399) is listed.
        add("orders", "order_no", "1", "user_id", user.user_id, "type", "2", "id", "201", "price", "399", "status", "unpaid", "create_time", 1700000000L);
        add("orders", "order_no", "2", "user_id", "2", "type", "1", "id", "101", "price", "199", "status", "paid", "create_time", 1700000100L);
        ListPurchaseRecordActivity screen = fromMyCourse(R.id.lin_my_course_purchase_record, ListPurchaseRecordActivity.class);
        settle(() -> screen.dataList.size() == 1);
        assertEquals("会计全科套餐", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_purchase_record_title));
        assertEquals("399", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_purchase_record_price));
        assertEquals(time(1700000000L, "yyyy-MM-dd HH:mm:ss"), rowText(screen.rvTemplateSimpleList, 0, R.id.tv_list_purchase_record_time));
    }

    @Test
    public void watchRecordsAreGroupedByDayUnderAStickyDateHeader() throws Exception {
        Store.User user = signIn();
        // Four records on each of two days a day apart, one minute apart within a day.
        long day2 = 1700000000L, day1 = day2 - 86400;
        for (int i = 0; i < 4; i++) add("live_log", "user_id", user.user_id, "live_id", "101", "create_time", day1 + i * 60);
        for (int i = 0; i < 4; i++) add("live_log", "user_id", user.user_id, "live_id", "102", "create_time", day2 + i * 60);
        ListWatchRecordsActivity screen = fromMyCourse(R.id.lin_my_course_watch_records, ListWatchRecordsActivity.class);
        // Ten display items: for each day, a date header followed by its four records.
        settle(() -> screen.displayItems.size() == 10);
        String first = time(day2, "yyyy-MM-dd"), second = time(day1, "yyyy-MM-dd");
        assertEquals(first, ((DateItem) screen.displayItems.get(0)).date);
        // The newer day comes first, so its header is item 0 and the older day's header is item 5,
        // after one header and four records.
        assertEquals(second, ((DateItem) screen.displayItems.get(5)).date);
        assertEquals(View.VISIBLE, screen.linListWatchRecordsHeader.getVisibility());
        assertEquals(first, screen.tvListWatchRecordsHeader.getText().toString());
        assertEquals("中级财务管理", rowText(screen.rvListWatchRecordsList, 1, R.id.tv_list_watch_records_title));

        screen.rvListWatchRecordsList.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is a record row; its height measures the scroll.
        int rowHeight = screen.rvListWatchRecordsList.getChildAt(1).getHeight();
        // Six rows' worth of scrolling carries past the first day's header and its four records,
        // so the sticky header must now show the older date.
        screen.rvListWatchRecordsList.scrollBy(0, rowHeight * 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, screen.tvListWatchRecordsHeader.getText().toString());
    }

    @Test
    public void aVisitorIsSentToLoginFromEveryPersonalScreen() {
        Activity host = host();
        // Each of these eleven start methods is called with no one signed in.
        for (Consumer<Activity> start : java.util.Arrays.<Consumer<Activity>>asList(ListCoachActivity::start,
                ListCourseActivity::start, ListMessageRecordActivity::start, ListPurchaseRecordActivity::start,
                ListWatchRecordsActivity::start, MyIntegralActivity::start, MyNewsActivity::start,
                ChangeUserNameActivity::start, ChangePhoneActivity::start, ChangePassWordActivity::start,
                FeedbackActivity::start)) {
            start.accept(host);
            // Every start must open the login screen in place of its own screen.
            assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // Nothing else is left queued, so each start opened only the login screen.
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }
}
