package d.app.core.handler;

import com.landeria.ccs.ui.HomeFragment;

import d.f.c.e.a_2;

public class CancelListener implements a_2 {

    public final HomeFragment homeFragment;

    public CancelListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void onCancel() {
        homeFragment.getActivity().finish();
    }
}
