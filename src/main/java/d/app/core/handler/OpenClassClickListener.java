/*
 * Forwards a click to HomeFragment's static enterOpenClassRoom, passing along the fragment that
 * was stored when this listener was constructed.
 */
package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class OpenClassClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public OpenClassClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.enterOpenClassRoom(homeFragment);
    }
}
