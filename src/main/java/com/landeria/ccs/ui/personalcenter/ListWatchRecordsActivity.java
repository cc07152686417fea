/*
 * Shows watch history grouped by day, with a header text naming a day above the list. One GET to
 * /inter/home/liveLog returns through WatchRecordsCallback to showWatchRecords. showWatchRecords
 * flattens each day into a DateItem followed by one WatchRecordItem per entry, both carrying that
 * day's date, and adds them to displayItems. initTitleBar registers the two item classes with a
 * MultiTypeAdapter, so each renders with its own view binder. The scroll listener is built with
 * the activity; the static getters, setCurrentPosition and updateHeader expose layoutManager,
 * displayItems, currentPosition and the header text to other classes.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListWatchRecordsBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.personalcenter.multitype.ListWatchRecordsHeaderViewBinder;
import com.landeria.ccs.ui.personalcenter.multitype.ListWatchRecordsItemViewBinder;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.personalcenter.models.DateItem;
import app.personalcenter.models.WatchRecordItem;
import app.personalcenter.listeners.WatchRecordsCallback;
import app.personalcenter.listeners.WatchRecordsScrollListener;
import app.ui2.Logger;
import app.util.AppUtils;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看记录
 */
public class ListWatchRecordsActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlListWatchRecordsList;
    public RecyclerView rvListWatchRecordsList;
    public LinearLayout linListWatchRecordsHeader;
    public TextView tvListWatchRecordsHeader;

    public MultiTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Flattened rows the adapter shows: DateItem and WatchRecordItem objects in display order.
     */
    public List<Object> displayItems = new ArrayList<>();
    /**
     * Only written and read through the static setCurrentPosition and getCurrentPosition in this
     * class.
     */
    public int currentPosition;
    /**
     * Per-day groups from the last response; the adapter shows displayItems, not this list.
     */
    public List<ListWatchRecordsBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            Intent starter = new Intent(context, ListWatchRecordsActivity.class);
            context.startActivity(starter);

        }
    }

    public static int getCurrentPosition(ListWatchRecordsActivity activity) {
        return activity.currentPosition;
    }

    public static LinearLayoutManager getLayoutManager(ListWatchRecordsActivity activity) {
        return activity.layoutManager;
    }

    public static List getDisplayItems(ListWatchRecordsActivity activity) {
        return activity.displayItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_watch_records;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("\u89c2\u770b\u8bb0\u5f55");

        // Pure scroll mode keeps overscroll but turns off refresh and load-more, since the history
        // loads once.
        srlListWatchRecordsList.setEnablePureScrollMode(true);

        // MultiTypeAdapter picks a binder by an item's class, so each class must be registered
        // before items of that class are given to it.
        adapter = new MultiTypeAdapter();
        // map DateItem to ListWatchRecordsHeaderViewBinder
        adapter.register(DateItem.class, new ListWatchRecordsHeaderViewBinder());
        // map WatchRecordItem to ListWatchRecordsItemViewBinder
        adapter.register(WatchRecordItem.class, new ListWatchRecordsItemViewBinder());

        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager;
        // getLayoutManager hands this kept reference to other classes.
        layoutManager = (LinearLayoutManager) rvListWatchRecordsList.getLayoutManager();
        rvListWatchRecordsList.setAdapter(adapter);
    }

    @Override
    public void initLogic() {
        getHelper().<ListWatchRecordsBean>getRequest("/inter/home/liveLog").execute(new WatchRecordsCallback(this, this));
    }

    @Override
    public void initListeners() {
        rvListWatchRecordsList.addOnScrollListener(new WatchRecordsScrollListener(this));
    }

    public static int setCurrentPosition(ListWatchRecordsActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
        return currentPosition;
    }

    // Shows the date of the item at the given position in the sticky header
    public static void updateHeader(ListWatchRecordsActivity activity, int position) {
        // A position at or past the end of displayItems leaves the header as it is.
        if (activity.displayItems.size() > position) {
            String date;
            if (activity.displayItems.get(position) instanceof DateItem) {
                date = ((DateItem) activity.displayItems.get(position)).date;
            } else if (activity.displayItems.get(position) instanceof WatchRecordItem) {
                date = ((WatchRecordItem) activity.displayItems.get(position)).date;
            } else {
                date = "";
            }
            // A null or empty date, including the one set for unknown item types, hides the header
            // instead of showing a blank.
            if (!TextUtils.isEmpty(date)) {
                activity.tvListWatchRecordsHeader.setVisibility(View.VISIBLE);
                activity.tvListWatchRecordsHeader.setText(date);
            } else {
                activity.tvListWatchRecordsHeader.setVisibility(View.GONE);
            }
        }
    }

    public static void showWatchRecords(ListWatchRecordsActivity activity, ListWatchRecordsBean bean) {
        activity.showWatchRecords(bean);
    }

    public final void showWatchRecords(ListWatchRecordsBean bean) {
        try {
            if (bean.getData() == null) {
                return;
            }
            dataList.clear();
            dataList.addAll(bean.getData());
            // With no days the header row becomes INVISIBLE, keeping its space, rather than GONE.
            linListWatchRecordsHeader.setVisibility(dataList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
            boolean isFirst = true;
            for (ListWatchRecordsBean.DataBean dayBean : dataList) {
                String date = dayBean.getDate();
                displayItems.add(new DateItem(date));
                // Example: days A then B set the header to A and add rows in the order DateItem A,
                // A's records, DateItem B, B's records.
                if (isFirst) {
                    tvListWatchRecordsHeader.setText(dayBean.getDate());
                    isFirst = false;
                }

                // Each record row holds its day's date, so updateHeader can name the day even when
                // a record row, not a date row, is at the position.
                for (ListWatchRecordsBean.DataBean.MsgBean msgBean : dayBean.getMsg()) {
                    displayItems.add(new WatchRecordItem(msgBean, date));
                }
            }

            // The adapter is pointed at displayItems and redrawn in full; AppUtils.bindItems then
            // receives the same adapter and list.
            adapter.setItems(displayItems);
            adapter.notifyDataSetChanged();
            AppUtils.bindItems(adapter, displayItems);
        } catch (Exception e) {
            // Exceptions, such as one from a null bean or from a day whose msg list is null, are
            // logged and not rethrown.
            Logger.logException(e);
        }
    }
}
