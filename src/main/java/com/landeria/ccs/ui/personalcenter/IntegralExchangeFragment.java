/*
 * Shows the user's cached integral count in a fragment and keeps it current. initData fills
 * tvMyIntegral from DataManager's cacheBase, and onEventMessage repeats that same read when an
 * event with code 9 arrives; such events reach it because useEventBus returns true. initListeners
 * gives the two layout rows click listeners, each built with this fragment, and the static
 * accessors expose the fragment's mContext to them.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.EventMessage;

import app.ui.DataManager;
import app.personalcenter.listeners.ExchangeClickListener;
import app.personalcenter.listeners.ExchangeRuleClickListener;

/**
 * 兑换中心
 */
public class IntegralExchangeFragment extends BaseFragment {

    public TextView tvMyIntegral;
    public LinearLayout linMyIntegral;
    public LinearLayout linPointsMall;

    /**
     * Exposes the base class's mContext to callers that hold only the fragment reference;
     * hostContextOf returns the same field.
     */
    public static Context contextOf(IntegralExchangeFragment fragment) {
        return fragment.mContext;
    }

    public static Context hostContextOf(IntegralExchangeFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_exchange;
    }

    @Override
    public void initListeners() {
        linMyIntegral.setOnClickListener(new ExchangeClickListener(this));
        linPointsMall.setOnClickListener(new ExchangeRuleClickListener(this));
    }

    @Override
    public void initData() {
        // The null check covers calls made while the views are not bound, including after unbind
        // has cleared the fields.
        if (tvMyIntegral != null) {
            tvMyIntegral.setText(DataManager.Holder.INSTANCE.cacheBase.getIntegralNum());
        }
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 9:
                if (tvMyIntegral != null) {
                    tvMyIntegral.setText(DataManager.Holder.INSTANCE.cacheBase.getIntegralNum());
                }
                break;
        }
    }
}
