/*
 * Builds the 我的 tab. It embeds five child section fragments, switches the header between a login
 * entry and the user's name, and keeps the cached user state in step with sign-in. Event bus
 * messages drive it: code 1 redraws the header and then, depending on its flag, loads or clears
 * the user's points and agent state, while code 2 only redraws. Loading sends two independent
 * requests whose callbacks receive this fragment. Clearing resets the cached values, posts a code
 * 9 event and signs out of the chat client. lazyLoad runs the same load as a code 1 success event.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseTranslucentBarFragment;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.IntegralNumBean;
import com.landeria.ccs.data.model.QueryAgentToHandleBean;

import app.personalcenter.listeners.PersonalCenterAgentStatusCallback;
import app.personalcenter.listeners.PersonalCenterIntegralCallback;
import app.personalcenter.listeners.PersonalCenterAvatarClickListener;
import app.personalcenter.listeners.PersonalCenterLoginTextClickListener;
import app.personalcenter.listeners.PersonalCenterMyNewsClickListener;
import app.ui.DataManager;
import app.util.AppUtils;

/**
 * 我的: the user (or the login entry), my news, and the sections my course, points exchange,
 * make money, personal info and settings.
 */
public class PersonalCenterFragment extends BaseTranslucentBarFragment {

    public ImageView ivPersonalCenterAvatar;
    public TextView tvPersonalCenterName;
    public TextView tvPersonalCenterLogin;
    public LinearLayout linPersonalCenterMyNews;

    public static Context getLoginContext(PersonalCenterFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Unlike the other two getters, this one returns mActivity, not mContext.
     */
    public static Context getHostActivity(PersonalCenterFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getMyNewsContext(PersonalCenterFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        ivPersonalCenterAvatar = rootView.findViewById(R.id.iv_personal_center_avatar);
        tvPersonalCenterName = rootView.findViewById(R.id.tv_personal_center_name);
        tvPersonalCenterLogin = rootView.findViewById(R.id.tv_personal_center_login);
        linPersonalCenterMyNews = rootView.findViewById(R.id.lin_personal_center_my_news);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("我的");
    }

    @Override
    public void initData() {
        // Child fragments are restored into the child fragment manager when the fragment is
        // recreated. Adding them only while it is empty keeps a second copy of each section from
        // being stacked.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fra_personal_center_my_course, new MyCourseFragment())
                    .add(R.id.fra_personal_center_integral_exchange, new IntegralExchangeFragment())
                    .add(R.id.fra_personal_center_make_money, new MakeMoneyFragment())
                    .add(R.id.fra_personal_center_personal_info, new PersonalInfoFragment())
                    .add(R.id.fra_personal_center_setting, new SettingFragment())
                    .commit();
        }
        // Runs on every initData, so the header matches the stored sign-in state before any event
        // arrives.
        showUser();
    }

    @Override
    public void initListeners() {
        tvPersonalCenterLogin.setOnClickListener(new PersonalCenterLoginTextClickListener(this));
        linPersonalCenterMyNews.setOnClickListener(new PersonalCenterMyNewsClickListener(this));
    }

    @Override
    public void lazyLoad() {
        loadUserState();
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Codes other than 1 and 2 are ignored. With code 1 and a flag other than success or
        // sign_out, only the header is redrawn.
        switch (eventMessage.getCode()) {
            case 1:
                showUser();
                if ("success".equals(eventMessage.getFlag())) {
                    loadUserState();
                } else if ("sign_out".equals(eventMessage.getFlag())) {
                    clearUserState();
                }
                break;
            case 2:
                // PersonalInfoFragment.applyUpdate posts code 2 after a successful update, so a
                // saved change redraws the name here.
                showUser();
                break;
        }
    }

    /**
     * A visitor sees the login entry, a signed-in user the name.
     */
    public final void showUser() {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            tvPersonalCenterName.setVisibility(View.GONE);
            tvPersonalCenterLogin.setVisibility(View.VISIBLE);
            // The avatar is clickable only for a visitor. The name view keeps whatever text it had
            // and is just hidden.
            ivPersonalCenterAvatar.setOnClickListener(new PersonalCenterAvatarClickListener(this));
        } else {
            tvPersonalCenterName.setText(DataManager.Holder.INSTANCE.userDataBase.getUserName());
            tvPersonalCenterName.setVisibility(View.VISIBLE);
            tvPersonalCenterLogin.setVisibility(View.GONE);
            // Null removes the listener that an earlier visitor state may have set, because
            // showUser runs again whenever the sign-in state changes.
            ivPersonalCenterAvatar.setOnClickListener(null);
        }
    }

    /**
     * Reads the points and the agent state (the chat signs in with the sign-in: LoginActivity).
     */
    public final void loadUserState() {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            // A visitor has no points or agent state to fetch, so no request is sent.
            return;
        }
        // The two requests are independent: neither callback is tied to the other's result.
        getHelper().<IntegralNumBean>getRequest("/inter/home/userInfo")
                .execute(new PersonalCenterIntegralCallback(this));
        getHelper().<QueryAgentToHandleBean>getRequest("/inter/home/queryAgentToHandle")
                .execute(new PersonalCenterAgentStatusCallback(this));
    }

    /**
     * After signing out: the points and agent state are no one's, and the chat is left.
     */
    public final void clearUserState() {
        // Resetting both cached values keeps a later screen from showing the previous user's
        // points or agent state.
        DataManager.Holder.INSTANCE.cacheBase.setIntegralNum("0");
        DataManager.Holder.INSTANCE.cacheBase.setAgentState(-1);
        AppUtils.postEvent(new EventMessage.Builder().setCode(9).create());
        EMClient.getInstance().logout(true);
    }
}
