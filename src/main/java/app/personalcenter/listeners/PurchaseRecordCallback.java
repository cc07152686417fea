/*
 * Loading callback for the purchase-record request: on success it passes the parsed bean to the
 * list activity for display, but only when the status is "200".
 */
package app.personalcenter.listeners;

import android.app.Activity;
import android.text.TextUtils;

import d.app.core.request.callback.LoadingCallback;

import com.landeria.ccs.data.model.ListPurchaseRecordBean;
import com.landeria.ccs.ui.personalcenter.ListPurchaseRecordActivity;

/**
 * 获取购买记录回调
 */
public class PurchaseRecordCallback extends LoadingCallback<ListPurchaseRecordBean> {
    public final ListPurchaseRecordActivity activity;

    public PurchaseRecordCallback(ListPurchaseRecordActivity activity, Activity act) {
        super(act);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListPurchaseRecordBean response) {
        // The status is compared as text, and TextUtils.equals accepts null, so a null or any
        // other status leaves the list unchanged.
        if (TextUtils.equals(response.getStatus(), "200")) {
            ListPurchaseRecordActivity.showPurchaseRecords(activity, response);
        }
    }
}
