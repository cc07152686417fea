/*
 * Records acceptance of the privacy agreement in AlbumBootstrap's cache under a key built from the
 * app version name. For example, version 2.1 gives the key "PrivacyAgreement2.1", so each new
 * version name looks up its own key.
 */
package d.app.core.handler;

import app.album.AlbumBootstrap;
import app.util.AppUtils;

import com.landeria.ccs.ui.HomeFragment;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PrivacyAgreeListener implements OnConfirmListener {

    public final HomeFragment homeFragment;

    public PrivacyAgreeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        AlbumBootstrap.putCacheData("PrivacyAgreement"
                        + AppUtils.getVersionName(homeFragment.mContext),
                true);
    }
}
