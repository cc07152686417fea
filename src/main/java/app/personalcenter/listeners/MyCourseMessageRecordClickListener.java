/*
 * Opens the message-record list on click. It starts ListMessageRecordActivity with the context
 * that MyCourseFragment.getMessageRecordContext returns for the fragment held since construction.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;
import com.landeria.ccs.ui.personalcenter.MyCourseFragment;

public class MyCourseMessageRecordClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseMessageRecordClickListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListMessageRecordActivity.start(MyCourseFragment.getMessageRecordContext(fragment));
    }
}
