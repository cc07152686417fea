package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class RefreshClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public RefreshClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.enterOpenClassRoom(homeFragment);
    }
}
