/*
 * Keeps a floating date header over the watch-record list and pushes it up as the next date group
 * scrolls in. A scroll-state change stores the header's height on the activity, and each scroll
 * step compares the first visible row against that stored value and then asks the activity to
 * refresh the header for the first visible position.
 */
package app.personalcenter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.personalcenter.models.DateItem;

import com.landeria.ccs.ui.personalcenter.ListWatchRecordsActivity;

/**
 * 观看记录滚动监听器
 */
public class WatchRecordsScrollListener extends RecyclerView.OnScrollListener {
    public final ListWatchRecordsActivity activity;

    public WatchRecordsScrollListener(ListWatchRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ListWatchRecordsActivity.setCurrentPosition(activity, activity.linListWatchRecordsHeader.getHeight());
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstPosition = ListWatchRecordsActivity.getLayoutManager(activity).findFirstVisibleItemPosition();
        View v = ListWatchRecordsActivity.getLayoutManager(activity).findViewByPosition(firstPosition);
        //下一项是日期头时，随滚动把悬浮头向上推
        if (ListWatchRecordsActivity.getDisplayItems(activity).size() > firstPosition + 1 && ListWatchRecordsActivity.getDisplayItems(activity).get(firstPosition + 1) instanceof DateItem) {
            if (v != null) {
                if (v.getTop() + v.getHeight() <= ListWatchRecordsActivity.getCurrentPosition(activity)) {
                    // For example, with a stored height of 100 px and the first row's bottom at 70
                    // px, the header moves to y = -(100 - 70) = -30, so the incoming date row
                    // seems to push it out.
                    activity.linListWatchRecordsHeader.setY(-(ListWatchRecordsActivity.getCurrentPosition(activity) - (v.getTop() + v.getHeight())));
                } else {
                    activity.linListWatchRecordsHeader.setY(0);
                }
            }
        } else {
            // When the next row is not a date heading, the header snaps back to its resting place.
            activity.linListWatchRecordsHeader.setY(0);
        }
        ListWatchRecordsActivity.updateHeader(activity, firstPosition);
    }
}
