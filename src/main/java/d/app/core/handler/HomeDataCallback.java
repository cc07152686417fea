package d.app.core.handler;

import android.app.Activity;
import android.view.View;

import app.config.AppState;

import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;

import d.app.core.request.callback.LoadingCallback;

public class HomeDataCallback extends LoadingCallback {

    public final HomeFragment homeFragment;

    public HomeDataCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(Object data) {
        HomeBean homeBean = (HomeBean) data;
        homeFragment.linHome.setVisibility(View.VISIBLE);
        HomeFragment.setLoading(homeFragment, false);
        if (homeBean.getStreaming() != null)
            AppState.lastMessage = homeBean.getStreaming().getWeb_content();
        if (homeBean.getFlag() == 0) {
            AppState.enabled = true;
        } else {
            AppState.enabled = false;
        }
        HomeFragment.bindBanners(homeFragment, homeBean.getBanner(), homeBean.getWebsite());
        if (AppState.enabled) {
            HomeFragment.bindBroadcast(homeFragment, homeBean.getBroadcast());
            HomeFragment.bindBroadcastC(homeFragment, homeBean.getBroadcastc());
        }
        HomeFragment.bindHot(homeFragment, homeBean.getHot(), homeBean.getWeb_name());
    }
}
