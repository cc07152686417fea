/*
 * Opens the watch-record list on click. It starts ListWatchRecordsActivity with the context that
 * MyCourseFragment.getWatchRecordsContext returns for the fragment held since construction.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ListWatchRecordsActivity;
import com.landeria.ccs.ui.personalcenter.MyCourseFragment;

public class MyCourseWatchRecordsClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseWatchRecordsClickListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListWatchRecordsActivity.start(MyCourseFragment.getWatchRecordsContext(fragment));
    }
}
