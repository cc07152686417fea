/*
 * Answers a click only with a toast from the held points activity; no request or navigation
 * follows.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

public class MyIntegralClickListener implements View.OnClickListener {
    public final MyIntegralActivity activity;

    public MyIntegralClickListener(MyIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showToast("");
    }
}
