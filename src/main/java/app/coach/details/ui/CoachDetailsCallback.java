package app.coach.details.ui;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import app.http.callback.JsonCallback;

public class CoachDetailsCallback extends JsonCallback {
    public final CoachDetailsActivity activity;

    public CoachDetailsCallback(CoachDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CoachDetailsBean results = (CoachDetailsBean) object;
        // The layout calls run whatever the result code. A null layout skips them, and non-200
        // results show nothing.
        SmartRefreshLayout srlCoachDetails = activity.srlCoachDetails;
        if (srlCoachDetails != null) {
            srlCoachDetails.ue();
            activity.srlCoachDetails.we();
        }
        if (results.getCode() == 200) {
            CoachDetailsActivity.showCoachDetails(activity, results);
        }
    }
}
