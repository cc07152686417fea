package d.app.core.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.landeria.ccs.data.model.GetHostUrlBean;
import com.landeria.ccs.ui.HomeFragment;

import app.config.ServerUrls;
import d.g.a.j.d_2;
import d.g.a.l.a_2;
import d.app.core.request.callback.LoadingCallback;

public class HostUrlCallback extends LoadingCallback {

    public final HomeFragment homeFragment;

    public HostUrlCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(d_2 response) {
        a_2.printStackTrace(response.kEa);
        HomeFragment.loadHomeData(homeFragment);
        HomeFragment.checkUpgrade(homeFragment);
    }

    @Override
    public void onSuccess(Object data) {
        GetHostUrlBean hostUrlBean = (GetHostUrlBean) data;
        if (!TextUtils.isEmpty(hostUrlBean.getUrl()) && !TextUtils.equals(hostUrlBean.getUrl(), ServerUrls.HOST))
            ServerUrls.HOST = hostUrlBean.getUrl();
        HomeFragment.loadHomeData(homeFragment);
        HomeFragment.checkUpgrade(homeFragment);
    }
}
