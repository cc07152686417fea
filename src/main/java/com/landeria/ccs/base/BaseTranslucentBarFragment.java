/*
 * Extends BaseFragment with a title bar fitted under the status bar and a deferred first load.
 * initView hands the layout's title bar and status-bar placeholder to StatusBarHelper. The loaded
 * flag lets this class call lazyLoad at most once per instance. The call happens on whichever
 * comes first: resuming while visible, or becoming visible while resumed.
 */
package com.landeria.ccs.base;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;

import app.ui2.StatusBarHelper;

/**
 * The main tabs' base: the layout's own title bar (lin_title_bar, as BaseTitleActivity) under a
 * transparent status bar, and lazyLoad once the tab is first shown.
 */
public abstract class BaseTranslucentBarFragment extends BaseFragment {

    public TextView titleView;
    public boolean loaded;

    public void lazyLoad() {
    }

    /**
     * Replaces BaseFragment's empty initView, so a subclass that overrides it needs
     * super.initView() to keep this behaviour. The layout must have lin_title_bar as a
     * LinearLayout with a ColorDrawable background, or the casts throw.
     */
    @Override
    public void initView() {
        StatusBarHelper statusBarHelper = new StatusBarHelper(mActivity);
        statusBarHelper.contentLayout = (LinearLayout) rootView.findViewById(R.id.lin_title_bar);
        statusBarHelper.statusBarView = rootView.findViewById(R.id.view_status_bar_place);
        statusBarHelper.backgroundDrawable = (ColorDrawable) statusBarHelper.contentLayout.getBackground();
        statusBarHelper.adjustStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a tab that is visible when it resumes. A tab that resumes hidden waits for
        // onHiddenChanged.
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Handles a tab that resumed hidden and is shown later, as with show and hide tab
        // switching.
        if (!hidden && !loaded && isResumed()) {
            loaded = true;
            lazyLoad();
        }
    }

    public TextView getTitleView() {
        // Looked up on first use and cached afterwards.
        if (titleView == null)
            titleView = (TextView) rootView.findViewById(R.id.tv_title_bar_center);
        return titleView;
    }

    public void setTitle(String title) {
        getTitleView().setText(title);
        getTitleView().setVisibility(View.VISIBLE);
    }
}
