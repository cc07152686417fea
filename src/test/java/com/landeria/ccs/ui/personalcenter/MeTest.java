package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.ui.MainActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ui2.FragmentSwitcher;
import server.Store;

/** The tests of the Me tab: a signed-in user and the screens as the app opens them. */
public abstract class MeTest extends ServerTest {

    @After
    public void leaveChat() {
        EMClient.getInstance().logout(true);
    }
    /** The main screen on its Me tab. */
    public static PersonalCenterFragment meTab(MainActivity main) {
        main.navView.setSelectedItemId(R.id.navigation_me);
        shadowOf(Looper.getMainLooper()).idle();
        return (PersonalCenterFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, R.id.navigation_me));
    }

    /** waitFor, letting the screens' timed work (refresh animations, delays) run meanwhile. */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A plain activity to start screens from (their start(...) needs an activity context). */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen a screen started, set up. */
    public static <T extends Activity> T startedBy(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last request the server got to that path, as "path {params}". */
    public String lastRequest(String path) {
        for (int i = server.log.size() - 1; i >= 0; i--) if (server.log.get(i).startsWith(path + " ")) return server.log.get(i);
        return null;
    }

    public Map<String, Object> add(String table, Object... pairs) {
        Map<String, Object> record = Store.map(pairs);
        server.store.table(table).add(record);
        return record;
    }

    /** The list screen the My-course row opens, for the signed-in user. */
    public <T extends Activity> T fromMyCourse(int row, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main).rootView.findViewById(row).performClick();
        return startedBy(main, type);
    }

    /** The text of a view in a list row (scrolled into view). */
    static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the list to refresh (or up to load more) and waits until that has finished. */
    public void pull(SmartRefreshLayout layout, boolean more) throws Exception {
        settle(() -> layout.getState() == RefreshState.None);
        int served = server.log.size();
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        settle(() -> server.log.size() > served && layout.getState() == RefreshState.None);
    }

    static String time(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
