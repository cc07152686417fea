/*
 * Passes the upgrade data to HomeFragment.upgradeShow only when the reply's code is 200; any other
 * code is ignored silently, and no loading dialog is involved.
 */
package d.app.core.handler;

import com.landeria.ccs.data.model.IsUpgradeBean;
import com.landeria.ccs.ui.HomeFragment;

import d.app.core.request.callback.SuccessCallback;

public class UpgradeCallback extends SuccessCallback<IsUpgradeBean> {

    public final HomeFragment homeFragment;

    public UpgradeCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(IsUpgradeBean upgradeBean) {
        if (upgradeBean.getCode() == 200) {
            homeFragment.upgradeShow(upgradeBean.getData());
        }
    }
}
