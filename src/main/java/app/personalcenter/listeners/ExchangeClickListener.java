/*
 * Starts MyIntegralActivity when clicked inside IntegralExchangeFragment, using the context
 * returned by the fragment class's static contextOf helper.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.personalcenter.IntegralExchangeFragment;
import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

public class ExchangeClickListener implements View.OnClickListener {
    public final IntegralExchangeFragment fragment;

    public ExchangeClickListener(IntegralExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyIntegralActivity.start(IntegralExchangeFragment.contextOf(fragment));
    }
}
