/*
 * Gives fragments a template lifecycle. Arguments are read in onCreate, and the view and its hooks
 * are set up in onCreateView. Pending requests and the event-bus subscription are released in
 * onDestroy. Subclasses supply the layout id and override only the empty hooks they need. Event
 * messages are delivered on the main thread and reach onEventMessage only when non-null.
 */
package com.landeria.ccs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.landeria.ccs.data.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.request.ApiRequest;
import app.util.AppUtils;

/**
 * The fragments' base, as BaseActivity is the activities': readArguments, then the layout and its
 * bindings, initView, initData, the event bus, initTitleBar, initListeners,
 * registerMessageListener, initLogic.
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public Activity mActivity;
    public View rootView;
    /**
     * Created lazily by getHelper, so it may still be null. Read it through getHelper rather than
     * directly.
     */
    public ApiRequest helper;

    public abstract int getLayoutId();

    public void readArguments(Bundle arguments) {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initTitleBar() {
    }

    public void initListeners() {
    }

    public void registerMessageListener() {
    }

    public void initLogic() {
    }

    /**
     * Return true in a subclass to be registered on the event bus during onCreateView.
     */
    public boolean useEventBus() {
        return false;
    }

    public void onEventMessage(EventMessage eventMessage) {
    }

    public ApiRequest getHelper() {
        if (helper == null) {
            // Tagged with the runtime class's simple name, so a subclass MyFragment gets the tag
            // "MyFragment".
            helper = new ApiRequest(getClass().getSimpleName());
        }
        return helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            readArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // mActivity and mContext are set before initView, so every hook after this point can use
        // them.
        mActivity = getActivity();
        mContext = mActivity;
        initView();
        initData();
        // The check keeps a repeated onCreateView, for example after the view is recreated, from
        // registering the same fragment twice.
        if (useEventBus() && !AppUtils.isEventBusRegistered(this)) {
            AppUtils.registerEventBus(this);
        }
        initTitleBar();
        initListeners();
        registerMessageListener();
        initLogic();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Goes through getHelper, which creates a helper if none exists, before cancelling its
        // requests.
        getHelper().cancelRequest();
        // Unregistration depends only on whether the fragment is registered, not on useEventBus.
        if (AppUtils.isEventBusRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
        if (message != null) {
            onEventMessage(message);
        }
    }

    public void showToast(String msg) {
        // A null or empty message produces no toast.
        if (!TextUtils.isEmpty(msg))
            AppUtils.showToast(mActivity, msg);
    }
}
