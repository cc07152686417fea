package app.live.chat;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

import d.j.a.a.a.i_2;
import d.j.a.a.e.d_2;

/**
 * a reloads using the current page number; b first resets the page to 1 and then reloads.
 */
public class LiveShutupRefreshListener implements d_2 {

    public final LiveShutupListActivity activity;

    public LiveShutupRefreshListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        LiveShutupListActivity.loadData(activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        LiveShutupListActivity.setPageNum(activity, 1);
        LiveShutupListActivity.loadData(activity);
    }
}
