/*
 * Receives the coach details response. It first stops any running pull-to-refresh or load-more
 * animation on the details layout, then hands the bean to the activity for display only when its
 * code is 200.
 */
package app.coach.details.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.app.core.request.callback.SuccessCallback;

public class CoachDetailsCallback extends SuccessCallback<CoachDetailsBean> {
    public final CoachDetailsActivity activity;

    public CoachDetailsCallback(CoachDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CoachDetailsBean results) {
        SmartRefreshLayout srlCoachDetails = activity.srlCoachDetails;
        if (srlCoachDetails != null) {
            srlCoachDetails.finishRefresh();
            activity.srlCoachDetails.finishLoadMore();
        }
        // Any other code is dropped without a message, after the spinners have already stopped.
        if (results.getCode() == 200) {
            CoachDetailsActivity.showCoachDetails(activity, results);
        }
    }
}
