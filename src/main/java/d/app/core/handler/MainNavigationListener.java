/*
 * Forwards bottom navigation selections to MainActivity.showFragment with the tapped item's id.
 * Its boolean result tells BottomNavigationView whether to mark the item as selected.
 */
package d.app.core.handler;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landeria.ccs.ui.MainActivity;

public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity mainActivity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return MainActivity.showFragment(mainActivity, item.getItemId());
    }

}
