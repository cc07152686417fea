/*
 * Runs the action button of the mute list. With nothing selected it shows a toast; otherwise it
 * unmutes on tab 2 and mutes on tab 1.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: 禁言确认操作的点击事件
 */
public class ShutupConfirmListener implements View.OnClickListener {
    public final LiveShutupListActivity activity;

    public ShutupConfirmListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getSelectedPhones(activity).size() == 0) {
            activity.showToast("请先选择后再操作");
            return;
        }

        // Any tab type other than 1 or 2 does nothing, even when phones are selected.
        if (activity.getTabType(activity) == 2) {
            activity.cancelShutup(activity);
        } else if (activity.getTabType(activity) == 1) {
            activity.confirmShutup(activity);
        }
    }
}
