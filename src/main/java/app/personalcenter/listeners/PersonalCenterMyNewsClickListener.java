/*
 * Opens the message screen on click. It starts MyNewsActivity with the context that
 * PersonalCenterFragment.getMyNewsContext returns for the fragment held since construction.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.MyNewsActivity;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

public class PersonalCenterMyNewsClickListener implements View.OnClickListener {
    public final PersonalCenterFragment fragment;

    public PersonalCenterMyNewsClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyNewsActivity.start(PersonalCenterFragment.getMyNewsContext(fragment));
    }
}
