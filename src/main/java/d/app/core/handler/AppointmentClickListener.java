/*
 * Forwards a click to HomeFragment.subscribe with the fixed argument 2, holding on to the fragment
 * for as long as the listener lives.
 */
package d.app.core.handler;

import android.view.View;

import com.landeria.ccs.ui.HomeFragment;

public class AppointmentClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public AppointmentClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.subscribe(2);
    }
}
