/*
 * Handles the reply to the advert details request: on success it reveals the details refresh
 * layout, then passes the advert to the activity for display only when the response code is 200.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.landeria.ccs.data.model.AdverDetailBean;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import d.app.core.request.callback.LoadingCallback;

public class AdvertDetailsCallback extends LoadingCallback<AdverDetailBean> {

    public final AdvertDetailsActivity activity;

    public AdvertDetailsCallback(AdvertDetailsActivity activity, Activity loader) {
        super(loader);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdverDetailBean result) {
        // The layout is shown before the code check, so it becomes visible even when the code is
        // not 200.
        activity.srlTextBookDetails.setVisibility(View.VISIBLE);
        if (result.getCode() == 200) {
            activity.showAdvertDetails(result.getAdvert());
        }
    }
}
