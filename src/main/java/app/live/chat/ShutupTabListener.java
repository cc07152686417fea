/*
 * Switches the mute list to tab type 2, the members who are already muted. It highlights this tab,
 * greys the other, relabels the action button to unmute, resets the selection and reloads the
 * list.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: 显示已禁言tab的点击监听事件
 */
public class ShutupTabListener implements View.OnClickListener {
    public final LiveShutupListActivity activity;

    public ShutupTabListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab already shown returns at once, keeping the current selection and the
        // loaded list.
        if (activity.getTabType(activity) == 2) return;

        activity.tvLiveShutupListNotShutup.setBackgroundResource(R.drawable.yuanbian_gray2);
        activity.tvLiveShutupListHasShutup.setBackgroundResource(R.drawable.yuanbian_yellow);
        activity.setTabType(activity, 2);
        activity.tvLiveShutupListToShutup.setText("解除禁言");
        activity.resetSelection(activity);
        activity.loadList(activity);
    }
}
