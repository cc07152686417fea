/*
 * Inflates fragment_make_money and passes taps on lin_make_money to MakeMoneyClickListener, which
 * is given the fragment. getWxContext and getApplyContext both give that listener the fragment's
 * mContext.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;

import app.personalcenter.listeners.MakeMoneyClickListener;

/**
 * 代理赚钱: what a tap does depends on the cached agent state.
 */
public class MakeMoneyFragment extends BaseFragment {

    public static Context getWxContext(MakeMoneyFragment fragment) {
        return fragment.mContext;
    }

    public static Context getApplyContext(MakeMoneyFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_money;
    }

    @Override
    public void initListeners() {
        rootView.findViewById(R.id.lin_make_money).setOnClickListener(new MakeMoneyClickListener(this));
    }
}
