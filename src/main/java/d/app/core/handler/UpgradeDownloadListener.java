/*
 * When the upgrade prompt is confirmed, opens the download address from the upgrade data with an
 * ACTION_VIEW intent started from the fragment. The system chooses which app handles the address.
 */
package d.app.core.handler;

import android.content.Intent;
import android.net.Uri;

import com.landeria.ccs.data.model.IsUpgradeBean;
import com.landeria.ccs.ui.HomeFragment;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class UpgradeDownloadListener implements OnConfirmListener {

    public final HomeFragment homeFragment;
    public final IsUpgradeBean.DataBean upgradeBean;

    public UpgradeDownloadListener(HomeFragment homeFragment, IsUpgradeBean.DataBean dataBean) {
        this.homeFragment = homeFragment;
        this.upgradeBean = dataBean;
    }

    @Override
    public void onConfirm() {
        // The address is parsed exactly as the upgrade data holds it.
        Uri uri = Uri.parse(upgradeBean.getAndorid().getUrl());
        homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
