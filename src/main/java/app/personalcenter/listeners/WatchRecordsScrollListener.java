package app.personalcenter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.personalcenter.models.DateItem;

import com.landeria.ccs.ui.personalcenter.ListWatchRecordsActivity;

/**
 * 观看记录滚动监听器
 */
public class WatchRecordsScrollListener extends RecyclerView.OnScrollListener {
    public final ListWatchRecordsActivity m;

    public WatchRecordsScrollListener(ListWatchRecordsActivity m) {
        this.m = m;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ListWatchRecordsActivity.setCurrentPosition(m, m.linListWatchRecordsHeader.getHeight());
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstPosition = ListWatchRecordsActivity.getLayoutManager(m).findFirstVisibleItemPosition();
        View v = ListWatchRecordsActivity.getLayoutManager(m).findViewByPosition(firstPosition);
        //下一项是日期头时，随滚动把悬浮头向上推
        if (ListWatchRecordsActivity.getDisplayItems(m).size() > firstPosition + 1 && ListWatchRecordsActivity.getDisplayItems(m).get(firstPosition + 1) instanceof DateItem) {
            if (v != null) {
                if (v.getTop() + v.getHeight() <= ListWatchRecordsActivity.getCurrentPosition(m)) {
                    m.linListWatchRecordsHeader.setY(-(ListWatchRecordsActivity.getCurrentPosition(m) - (v.getTop() + v.getHeight())));
                } else {
                    m.linListWatchRecordsHeader.setY(0);
                }
            }
        } else {
            m.linListWatchRecordsHeader.setY(0);
        }
        ListWatchRecordsActivity.updateHeader(m, firstPosition);
    }
}
