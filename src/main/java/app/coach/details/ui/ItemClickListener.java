package app.coach.details.ui;

import android.view.View;
import android.widget.AdapterView;

import com.landeria.ccs.ui.coach.CoachFragment;

/**
 * A tap on a category checks the user's access to it.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final CoachFragment fragment;

    public ItemClickListener(CoachFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CoachFragment.requestAuth(fragment, position);
    }
}
