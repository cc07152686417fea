package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class TabClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public TabClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.subscribe(2);
    }
}
