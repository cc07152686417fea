/*
 * Handles the host address lookup that runs before the home screen loads. On success it may
 * replace ServerUrls.HOST. On both success and error it then loads home data and runs the upgrade
 * check, so a failed lookup still lets the fragment continue with the current host.
 */
package d.app.core.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.landeria.ccs.data.model.GetHostUrlBean;
import com.landeria.ccs.ui.HomeFragment;

import app.config.ServerUrls;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.OkLogger;
import d.app.core.request.callback.LoadingCallback;

public class HostUrlCallback extends LoadingCallback<GetHostUrlBean> {

    public final HomeFragment homeFragment;

    public HostUrlCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onError(Response<GetHostUrlBean> response) {
        OkLogger.printStackTrace(response.getException());
        homeFragment.loadHomeData();
        HomeFragment.upgrade(homeFragment);
    }

    @Override
    public void onSuccess(GetHostUrlBean hostUrlBean) {
        // The host is swapped before loadHomeData, so every single-path URL that
        // ApiRequest.buildUrl builds from then on uses it; an empty or identical value leaves the
        // host unchanged.
        if (!TextUtils.isEmpty(hostUrlBean.getUrl()) && !TextUtils.equals(hostUrlBean.getUrl(), ServerUrls.HOST))
            ServerUrls.HOST = hostUrlBean.getUrl();
        homeFragment.loadHomeData();
        HomeFragment.upgrade(homeFragment);
    }
}
