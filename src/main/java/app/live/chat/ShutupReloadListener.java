/*
 * Handles a click by asking the mute-list activity to reload its list. No selection or tab state
 * is changed here.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

public class ShutupReloadListener implements View.OnClickListener {
    public final LiveShutupListActivity activity;

    public ShutupReloadListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadList(activity);
    }
}
