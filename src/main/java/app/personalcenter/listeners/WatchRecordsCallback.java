/*
 * Loading callback for the watch-record request that forwards the response to the list activity
 * for display only when its numeric code is 200.
 */
package app.personalcenter.listeners;

import android.app.Activity;

import d.app.core.request.callback.LoadingCallback;

import com.landeria.ccs.data.model.ListWatchRecordsBean;
import com.landeria.ccs.ui.personalcenter.ListWatchRecordsActivity;

/**
 * 观看记录请求回调
 */
public class WatchRecordsCallback extends LoadingCallback<ListWatchRecordsBean> {
    public final ListWatchRecordsActivity activity;

    /**
     * The activity that gets updated and the Activity handed to the loading base class are passed
     * in separately.
     */
    public WatchRecordsCallback(ListWatchRecordsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListWatchRecordsBean response) {
        if (response.getCode() == 200) {
            ListWatchRecordsActivity.showWatchRecords(activity, response);
        }
    }
}
