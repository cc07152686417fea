package d.app.core.handler;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landeria.ccs.ui.MainActivity;

public class MainNavigationListener implements BottomNavigationView.b_2 {

    public final MainActivity mainActivity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

}
