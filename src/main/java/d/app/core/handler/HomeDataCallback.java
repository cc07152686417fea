/*
 * Applies the home screen response. It reveals the home layout and updates the shared AppState
 * flag and streaming text. It then refreshes the banner and hot sections every time, and the live
 * and open-class sections only while AppState.enabled is true.
 */
package d.app.core.handler;

import android.app.Activity;
import android.view.View;

import app.config.AppState;

import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;

import d.app.core.request.callback.LoadingCallback;

public class HomeDataCallback extends LoadingCallback<HomeBean> {

    public final HomeFragment homeFragment;

    public HomeDataCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(HomeBean homeBean) {
        homeFragment.linHome.setVisibility(View.VISIBLE);
        homeFragment.showLoading = false;
        // When this response has no streaming block, the previous streaming text is kept.
        if (homeBean.getStreaming() != null)
            AppState.streamingText = homeBean.getStreaming().getWeb_content();
        // Flag 0 enables the live and open-class sections; any other value disables them, e.g.
        // flag 1 skips both refreshes below.
        if (homeBean.getFlag() == 0) {
            AppState.enabled = true;
        } else {
            AppState.enabled = false;
        }
        homeFragment.refreshBanner(homeBean.getBanner(), homeBean.getWebsite());
        if (AppState.enabled) {
            homeFragment.refreshLive(homeBean.getBroadcast());
            homeFragment.refreshOpenClass(homeBean.getBroadcastc());
        }
        homeFragment.refreshHotList(homeBean.getHot(), homeBean.getWeb_name());
    }
}
