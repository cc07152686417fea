package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CommentDelBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

public class CommentDeleteCallback extends LoadingCallback<CommentDelBean> {

    public final CoachDetailsActivity activity;

    public CommentDeleteCallback(CoachDetailsActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentDelBean response) {
        CommentDelBean delBean = (CommentDelBean) response;
        try {
            if (delBean.getCode() == 200) {
                activity.srlCoachDetails.autoRefresh();
            }
            activity.showToast(delBean.getMsg());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
