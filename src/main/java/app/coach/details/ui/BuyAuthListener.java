package app.coach.details.ui;

import android.content.Intent;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.ui.coach.CoachFragment;

/**
 * Confirm of the "access expired" prompt: switches to the course tab, where courses are bought.
 */
public class BuyAuthListener implements OnConfirmListener {
    public final CoachFragment fragment;

    public BuyAuthListener(CoachFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(CoachFragment.getHostContext(fragment), MainActivity.class);
        intent.putExtra("main_index", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        CoachFragment.getHostContext(fragment).startActivity(intent);
    }
}
