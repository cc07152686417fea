/*
 * Starts WebActivity on click from IntegralExchangeFragment, passing two fixed string arguments.
 * It gets its context from hostContextOf, whereas ExchangeClickListener uses contextOf.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.landeria.ccs.ui.other.WebActivity;
import com.landeria.ccs.ui.personalcenter.IntegralExchangeFragment;

public class ExchangeRuleClickListener implements View.OnClickListener {
    public final IntegralExchangeFragment fragment;

    public ExchangeRuleClickListener(IntegralExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WebActivity.start(IntegralExchangeFragment.hostContextOf(fragment), "", "");
    }
}
