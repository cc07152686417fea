/*
 * Cancel listener for a popup that closes the activity hosting the stored HomeFragment when the
 * user declines.
 */
package d.app.core.handler;

import com.landeria.ccs.ui.HomeFragment;

import com.lxj.xpopup.interfaces.OnCancelListener;

public class PrivacyCancelListener implements OnCancelListener {

    public final HomeFragment homeFragment;

    public PrivacyCancelListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void onCancel() {
        // Requires the fragment to be attached, because getActivity returns null otherwise.
        homeFragment.getActivity().finish();
    }
}
