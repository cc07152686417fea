package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class HomeClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public HomeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.enterLiveRoom(homeFragment);
    }
}
