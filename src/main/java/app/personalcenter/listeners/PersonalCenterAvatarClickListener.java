/*
 * Avatar tap in the personal center that opens the login screen, started from the context the
 * fragment supplies.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

public class PersonalCenterAvatarClickListener implements View.OnClickListener {
    public final PersonalCenterFragment fragment;

    public PersonalCenterAvatarClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's login context rather than the view's.
        LoginActivity.start(PersonalCenterFragment.getLoginContext(fragment));
    }
}
