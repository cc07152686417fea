/*
 * Sets up the settings section. Once the layout is inflated, initListeners gives each of the four
 * rows its own click listener built with this fragment. The two static getters hand the fragment's
 * mContext to code that holds the fragment.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;

import app.personalcenter.listeners.SettingAgreementClickListener;
import app.personalcenter.listeners.SettingClearCacheClickListener;
import app.personalcenter.listeners.SettingFeedbackClickListener;
import app.personalcenter.listeners.SettingSignOutClickListener;

/**
 * 设置: feedback, user agreement, clear cache and sign out.
 */
public class SettingFragment extends BaseFragment {

    public static Context getAgreementContext(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFeedbackContext(SettingFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * rootView must already be inflated from fragment_setting, and each row id must exist in it,
     * or the call is made on null.
     */
    @Override
    public void initListeners() {
        rootView.findViewById(R.id.lin_setting_agreement).setOnClickListener(new SettingAgreementClickListener(this));
        rootView.findViewById(R.id.lin_setting_clear_cache).setOnClickListener(new SettingClearCacheClickListener(this));
        rootView.findViewById(R.id.lin_setting_feedback).setOnClickListener(new SettingFeedbackClickListener(this));
        rootView.findViewById(R.id.lin_setting_sign_out).setOnClickListener(new SettingSignOutClickListener(this));
    }
}
