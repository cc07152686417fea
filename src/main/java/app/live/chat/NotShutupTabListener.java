/*
 * Switches the mute list to tab type 1, the members who are not muted. It highlights this tab,
 * greys the other, relabels the action button to mute, resets the selection and reloads the list.
 */
package app.live.chat;

import android.view.View;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * 显示未禁言tab的点击监听事件
 */
public class NotShutupTabListener implements View.OnClickListener {
    public final LiveShutupListActivity activity;

    public NotShutupTabListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab already shown returns at once, so the current selection and the loaded
        // list are kept.
        if (activity.getTabType(activity) == 1) return;

        activity.tvLiveShutupListNotShutup.setBackgroundResource(R.drawable.yuanbian_yellow);
        activity.tvLiveShutupListHasShutup.setBackgroundResource(R.drawable.yuanbian_gray2);
        activity.setTabType(activity, 1);
        activity.tvLiveShutupListToShutup.setText("立即禁言");
        activity.resetSelection(activity);
        activity.loadList(activity);
    }
}
