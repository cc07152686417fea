/*
 * Tests the news screen, which lists replies by other users to the signed-in user's comments and
 * replies, each shown with the text it answered. The test builds a small thread set, pages through
 * it and checks that a tap opens the thread of the comment the reply belongs to.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class MyNewsActivityTest extends MeTest {

    @Test
    public void repliesToMyCommentsArePagedAndATapOpensTheThread() throws Exception {
        Store.User user = signIn();
        Store.User other = server.store.addUser("13900000002", "x");
        // Both tables are cleared so that only the rows below exist.
        server.store.table("coach_comments").clear();
        server.store.table("coach_replies").clear();
        add("coach_comments", "comment_id", "70", "category_id", "7", "user_id", user.user_id, "comment_text", "我的问题");
        add("coach_comments", "comment_id", "80", "category_id", "8", "user_id", other.user_id, "comment_text", "别人的问题");
        // Reply 90 is the user's own answer to the other user's comment 80, and reply 91 is the
        // other user's answer to it.
        add("coach_replies", "reply_id", "90", "comment_id", "80", "user_id", user.user_id, "reply_text", "我的回答", "flag", "1", "com_rep", "80");
        add("coach_replies", "reply_id", "91", "comment_id", "80", "user_id", other.user_id, "reply_text", "谢谢 & 再问", "flag", "2", "com_rep", "90");
        // Reply 92 is the user's note on their own comment; like reply 90 it is the user's own and
        // is not listed.
        add("coach_replies", "reply_id", "92", "comment_id", "70", "user_id", user.user_id, "reply_text", "自己补充", "flag", "1", "com_rep", "70");
        // Ten replies by the other user to the user's comment 70; together with reply 91 they make
        // the 11 items listed.
        for (int i = 0; i < 10; i++)
            add("coach_replies", "reply_id", String.valueOf(100 + i), "comment_id", "70", "user_id", other.user_id, "reply_text", "回复" + i, "flag", "1", "com_rep", "70");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main).rootView.findViewById(R.id.lin_personal_center_my_news).performClick();
        MyNewsActivity screen = startedBy(main, MyNewsActivity.class);
        settle(() -> screen.newsList.size() == 10);
        assertEquals(other.user_name, rowText(screen.rvTemplateSimpleList, 0, R.id.tv_my_news_name));
        // Row 0 is reply 109 (回复9), shown under the comment 70 it answers.
        assertEquals("回复9", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_my_news_my_msg));
        assertEquals("我的问题", rowText(screen.rvTemplateSimpleList, 0, R.id.tv_my_news_parent_msg));
        pull(screen.srlTemplateSimpleList, true);
        assertEquals(11, screen.newsList.size());
        // Row 10 is reply 91, shown under the user's reply 90. Its text must come through with the
        // ampersand unchanged.
        assertEquals("谢谢 & 再问", rowText(screen.rvTemplateSimpleList, 10, R.id.tv_my_news_my_msg));
        assertEquals("我的回答", rowText(screen.rvTemplateSimpleList, 10, R.id.tv_my_news_parent_msg));

        screen.rvTemplateSimpleList.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent thread = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoachDetailsMoreCommentActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("8", thread.getStringExtra("category_id"));
        // Reply 91 belongs to comment 80 in category 8, so the thread opened is comment 80's, not
        // that of reply 90.
        assertEquals("80", thread.getStringExtra("comment_id"));
    }
}
