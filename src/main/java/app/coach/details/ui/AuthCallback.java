/*
 * Carries the tapped category's position through the access-check request, so dispatchAuth knows
 * which category the answer belongs to.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.IsAuthBean;
import com.landeria.ccs.ui.coach.CoachFragment;

import d.app.core.request.callback.LoadingCallback;

/**
 * Hands the access check of one category back to the fragment.
 */
public class AuthCallback extends LoadingCallback<IsAuthBean> {
    public final CoachFragment fragment;
    public final int position;

    public AuthCallback(CoachFragment fragment, Activity activity, int position) {
        super(activity);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(IsAuthBean result) {
        // The result code is not checked here; dispatchAuth receives every successful response.
        CoachFragment.dispatchAuth(fragment, result, position);
    }
}
