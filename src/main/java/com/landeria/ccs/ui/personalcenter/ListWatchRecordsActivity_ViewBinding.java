/*
 * Binds the watch-records screen's refresh layout, list, header row and header text into the
 * activity's fields, and releases them in unbind.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

/**
 * Holds the activity from construction until unbind. Once it is null, a second unbind throws.
 */
public class ListWatchRecordsActivity_ViewBinding implements Unbinder {
    public ListWatchRecordsActivity target;

    /**
     * Every lookup is required, so a layout without one of these ids fails here rather than later
     * when the field is used.
     */
    public ListWatchRecordsActivity_ViewBinding(ListWatchRecordsActivity target, View source) {
        this.target = target;

        target.srlListWatchRecordsList = Utils.findRequiredViewAsType(source, R.id.srl_list_watch_records_list, "field 'srlListWatchRecordsList'", SmartRefreshLayout.class);
        target.rvListWatchRecordsList = Utils.findRequiredViewAsType(source, R.id.rv_list_watch_records_list, "field 'rvListWatchRecordsList'", RecyclerView.class);
        target.linListWatchRecordsHeader = Utils.findRequiredViewAsType(source, R.id.lin_list_watch_records_header, "field 'linListWatchRecordsHeader'", LinearLayout.class);
        target.tvListWatchRecordsHeader = Utils.findRequiredViewAsType(source, R.id.tv_list_watch_records_header, "field 'tvListWatchRecordsHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        ListWatchRecordsActivity target = this.target;
        // Guards against unbinding twice; the four fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlListWatchRecordsList = null;
        target.rvListWatchRecordsList = null;
        target.linListWatchRecordsHeader = null;
        target.tvListWatchRecordsHeader = null;
    }
}
