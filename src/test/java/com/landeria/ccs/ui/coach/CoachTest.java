package com.landeria.ccs.ui.coach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ServerTest;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Store;

/** The coaching screens' tests: a signed-in user, access to a category, comments as the server keeps them. */
public abstract class CoachTest extends ServerTest {

    public final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens the screen with the intent the app built, and closes it (off the event bus) after the test. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    /** An activity for a screen's own start(context, ...) to be called from. */
    public Activity host() {
        if (host == null) host = open(Activity.class, null);
        return host;
    }

    public Activity host;

    /** The intent of the screen that the host started last. */
    public Intent startedFromHost() {
        return shadowOf(host()).getNextStartedActivity();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    /** The laid-out row at this position of the list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
    /** Gives the user the course (and so its coaching category) without a time limit. */
    public void grant(Store.User user, String categoryId) {
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", categoryId));
    }

    /** A new id for a record of the table (past the seeded ones). */
    public String nextId(String table, String field) {
        long max = 0;
        for (Map<String, Object> record : server.store.table(table)) max = Math.max(max, Long.parseLong(Store.text(record.get(field))));
        return String.valueOf(max + 1);
    }

    /** A comment of the user in the category, as the server stores it. */
    public Map<String, Object> comment(Store.User user, String categoryId, String text, String type, String path) {
        Map<String, Object> comment = Store.map("comment_id", nextId("coach_comments", "comment_id"), "category_id", categoryId, "user_id", user.user_id,
                "type", type, "comment_text", text, "comment_path", path, "create_time", Store.now(), "is_del", "0");
        server.store.table("coach_comments").add(comment);
        return comment;
    }

    /** A reply of the user to a comment. */
    public Map<String, Object> reply(Store.User user, Map<String, Object> comment, String text) {
        String commentId = Store.text(comment.get("comment_id"));
        Map<String, Object> reply = Store.map("reply_id", nextId("coach_replies", "reply_id"), "comment_id", commentId, "user_id", user.user_id,
                "reply_object", Store.text(comment.get("user_id")), "reply_text", text, "flag", "1", "com_rep", commentId,
                "create_time", Store.now());
        server.store.table("coach_replies").add(reply);
        return reply;
    }

    /** The popup on top of the activity, or null. */
    public static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof BasePopupView ? (BasePopupView) top : null;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like waitFor, but lets the main looper's clock run too (the refresh layout starts its
     * refresh and load-more through timed animations).
     */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
