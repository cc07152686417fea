package d.app.core.handler;

import com.landeria.ccs.ui.HomeFragment;

import com.lxj.xpopup.interfaces.OnCancelListener;

public class CancelListener implements OnCancelListener {

    public final HomeFragment homeFragment;

    public CancelListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void onCancel() {
        homeFragment.getActivity().finish();
    }
}
