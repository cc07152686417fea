package d.app.core.handler;

import android.content.Intent;
import android.net.Uri;

import com.landeria.ccs.data.model.IsUpgradeBean;
import com.landeria.ccs.ui.HomeFragment;

import d.f.c.e.c_2;

public class UpgradeDownloadListener implements c_2 {

    public final HomeFragment homeFragment;
    public final IsUpgradeBean.DataBean upgradeBean;

    public UpgradeDownloadListener(HomeFragment homeFragment, IsUpgradeBean.DataBean dataBean) {
        this.homeFragment = homeFragment;
        this.upgradeBean = dataBean;
    }

    @Override
    public void sa() {
        Uri uri = Uri.parse(upgradeBean.getAndorid().getUrl());
        homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
