/*
 * Receives the category list for the coach fragment and stores it through the fragment's static
 * setter.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CoachIndexBean;
import com.landeria.ccs.ui.coach.CoachFragment;

import d.app.core.request.callback.LoadingCallback;

/**
 * The coaching categories: code 200 refills the fragment's list.
 */
public class CommentListCallback extends LoadingCallback<CoachIndexBean> {
    public final CoachFragment fragment;

    public CommentListCallback(CoachFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CoachIndexBean result) {
        // Any other code leaves the current list as it is and shows no message.
        if (result.getCode() == 200) {
            CoachFragment.setItems(fragment, result.getData());
        }
    }
}
