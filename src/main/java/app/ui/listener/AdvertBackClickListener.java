/*
 * Click handler that sends every click on its view to the held advert details activity's
 * onBackPressed, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.landeria.ccs.ui.other.AdvertDetailsActivity;

public class AdvertBackClickListener implements View.OnClickListener {
    private final AdvertDetailsActivity activity;

    public AdvertBackClickListener(AdvertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
