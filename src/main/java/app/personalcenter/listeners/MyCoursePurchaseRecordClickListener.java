/*
 * Opens the purchase-record list on click. It starts ListPurchaseRecordActivity with the context
 * that MyCourseFragment.getPurchaseRecordContext returns for the fragment held since construction.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.ListPurchaseRecordActivity;
import com.landeria.ccs.ui.personalcenter.MyCourseFragment;

public class MyCoursePurchaseRecordClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCoursePurchaseRecordClickListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListPurchaseRecordActivity.start(MyCourseFragment.getPurchaseRecordContext(fragment));
    }
}
