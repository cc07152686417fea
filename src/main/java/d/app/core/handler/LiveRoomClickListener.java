/*
 * Forwards a click to HomeFragment's static enterLiveRoom, passing along the fragment that was
 * captured when the listener was built.
 */
package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class LiveRoomClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public LiveRoomClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.enterLiveRoom(homeFragment);
    }
}
